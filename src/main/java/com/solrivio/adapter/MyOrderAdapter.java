/*
 * Lists the user's orders, binding each OrderBean.DataBean.DataListBean to a recycled
 * item_my_order row that shows a title, an amount, a purchase time and a status label. The list is
 * held by reference and read live. The rows have no click handling. Each field falls back to blank
 * text when its value is missing, so a recycled row never shows the previous order's data.
 */
package com.solrivio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrivio.R;
import com.solrivio.bean.OrderBean;
import com.solrivio.utils.DateUtil;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Must be non-null. Changes to it appear only after notifyDataSetChanged.
     */
    public List<OrderBean.DataBean.DataListBean> dataList;

    public MyOrderAdapter(Context mContext, List<OrderBean.DataBean.DataListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // The position, not the bean, and getItemId mirrors it.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        final OrderBean.DataBean.DataListBean bean = dataList.get(position);

        // Inflates the row and caches its four TextViews in a ViewHolder tag only when no view is
        // recycled.
        if (view == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, null);
            holder.tv_title = view.findViewById(R.id.tv_title);
            holder.tv_money = view.findViewById(R.id.tv_money);
            holder.tv_time = view.findViewById(R.id.tv_time);
            holder.tv_state = view.findViewById(R.id.tv_state);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The else branch clears text left over from a recycled row, which a null name would
        // otherwise leave showing.
        if (bean.commodityName != null)
            holder.tv_title.setText(bean.commodityName);
        else
            holder.tv_title.setText("");
        holder.tv_money.setText("大米粒  " + bean.purchaseAmount);
        // A purchaseDate of 0 counts as no date and leaves the time blank. Any other value is
        // turned into a string and passed to DateUtil.msec2Date.
        if (bean.purchaseDate != 0)
            holder.tv_time.setText(DateUtil.msec2Date(bean.purchaseDate + ""));
        else
            holder.tv_time.setText("");

        // Status codes 0 to 3 each map to a fixed label. Any other code, such as -1 or 4, sets
        // blank text so a reused row does not keep an old label.
        switch (bean.recordStatus) {
            case 0:
                holder.tv_state.setText("未发货");
                break;
            case 1:
                holder.tv_state.setText("已发货");
                break;
            case 2:
                holder.tv_state.setText("已取消");
                break;
            case 3:
                holder.tv_state.setText("其他");
                break;
            default:
                holder.tv_state.setText("");
                break;
        }

        return view;
    }

    class ViewHolder {
        public TextView tv_title;
        public TextView tv_money;
        public TextView tv_time;
        public TextView tv_state;
    }
}
