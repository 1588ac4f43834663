package cn.com.velsatro.common.mvpframe.base;

/**
 * Marker for models. A BaseFrame screen creates one through its no-argument constructor.
 */
public interface BaseModel {
}
