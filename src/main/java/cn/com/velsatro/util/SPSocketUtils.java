/*
 * Persists two JSON lists in separate SharedPreferences files: RemoveRepeatBean entries in one and
 * a search history of product beans in the other. Each write reads the whole stored list, changes
 * it in memory, serializes it again with Gson and saves it with apply(), so the disk write happens
 * asynchronously. Each clear method wipes only its own file.
 */
package cn.com.velsatro.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.bean.page.common.RemoveRepeatBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SPSocketUtils {

    // 持久化数据
    public static void write( RemoveRepeatBean bean ) {
            // Appends to the end with no duplicate check, so the stored list only grows until
            // clearStorage runs.
            SharedPreferences sp = MyApplication.getContext().getSharedPreferences("ORDER_REMOVE_REPEAT_LIST", Context.MODE_PRIVATE);
            // 1. 读数据
            List<RemoveRepeatBean> list = read();
            // 2. 添加数据
            list.add(bean);
            // 3. 组装成json字符串
            String json = new Gson().toJson(list);
            // 4. 存入到SharedPreferences即可
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("KEY_ORDER_LIST_DATA", json);

            editor.apply();  //  异步方式，不能立即返回是否执行结果
    }

    // 读数据
    public static List<RemoveRepeatBean> read() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("ORDER_REMOVE_REPEAT_LIST", Context.MODE_PRIVATE);
        // When nothing is saved yet the result is an empty ArrayList; otherwise the stored JSON is
        // parsed back into beans.
        String saveStr = sp.getString("KEY_ORDER_LIST_DATA", "");
        List<RemoveRepeatBean> list = new ArrayList<>();
        if(saveStr != "")
            list = new Gson().fromJson(saveStr, new TypeToken<List<RemoveRepeatBean>>() {}.getType());
        return list;
    }
    // 清除掉 本地缓存
    public static void clearStorage(){
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("ORDER_REMOVE_REPEAT_LIST", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear() removes every key in this file, not only the list entry.
        editor.clear();
        editor.apply();
    }

    // 持久化数据
    public static void writeSearch( ShareGoodsBean.DataBean bean ) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("SEARCH_HISTORY_LIST", Context.MODE_PRIVATE);
        // 1. 读数据
        List<ShareGoodsBean.DataBean> list = readSearch();
        // 2. 遍历历史数据，看那如果有相同的，则把之前历史的移除
        for (int i = 0; i < list.size(); i++) {
            // Entries are matched by nameEn, so each stored entry needs a non-null nameEn.
            if(list.get(i).getNameEn().equals(bean.getNameEn())){
                list.remove(i);
            }
        }
        // 3. 替换成最新的当前的搜索数据
        list.add(0, bean);
        // 4. 组装成json字符串
        String json = new Gson().toJson(list);
        // 5. 存入到SharedPreferences即可
        SharedPreferences.Editor editor = sp.edit();
        // The newest search is inserted at index 0, so readSearch returns the history most recent
        // first.
        editor.putString("KEY_HISTORY_LIST_DATA", json);
        editor.apply();  //  异步方式，不能立即返回是否执行结果
    }

        // 读数据
        public static List<ShareGoodsBean.DataBean> readSearch() {
            SharedPreferences sp = MyApplication.getContext().getSharedPreferences("SEARCH_HISTORY_LIST", Context.MODE_PRIVATE);
            String saveStr = sp.getString("KEY_HISTORY_LIST_DATA", "");
            List<ShareGoodsBean.DataBean> list = new ArrayList<>();
            if(saveStr != "")
                list = new Gson().fromJson(saveStr, new TypeToken<List<ShareGoodsBean.DataBean>>() {}.getType());
            return list;
        }

    // 清除掉 本地缓存
    public static void clearStorageSearch(){
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("SEARCH_HISTORY_LIST", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

}
