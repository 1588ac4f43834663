package cn.com.velsatro.bean.models.responsemodels;

/** Reply that carries only the common result fields (resultCode, msgInfo, ...). */
public class ResHasBindCardModel extends BaseBean {
}
