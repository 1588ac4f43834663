package cn.com.velsatro.bean.models.responsemodels;

public class ResModifyLeverModel extends BaseBean {
}
