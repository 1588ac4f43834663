package cn.com.velsatro.bean.models.responsemodels;

public class ResHasBindCardModel extends BaseBean {
}
