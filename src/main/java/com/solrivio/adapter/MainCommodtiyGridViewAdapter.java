/*
 * Shows at most six HuafeiListBean.DataBean.DataListBean items in recycled
 * item_main_commodity_charge rows, each with a name, a price, a struck-through amount and a Glide
 * image. The list is read live, and any items past the sixth are never bound. A tap checks the
 * stored loginToken first. With no token it calls Login.login and does not notify the
 * GridViewOnClick callback. With a token it reports "commodtiy" and the position, then opens
 * CommodityDesActivity for the item's id.
 */
package com.solrivio.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrivio.R;
import com.solrivio.activity.commodity.CommodityDesActivity;
import com.solrivio.activity.login.Login;
import com.solrivio.bean.HuafeiListBean;
import com.solrivio.iinterface.GridViewOnClick;
import com.solrivio.utils.PrefUtils;

import java.util.List;

public class MainCommodtiyGridViewAdapter extends BaseAdapter {

    private Context mContext;

    private GridViewOnClick onClick;

    /**
     * Kept by reference and must be non-null. notifyDataSetChanged is needed after changes so the
     * grid recounts and rebinds.
     */
    public List<HuafeiListBean.DataBean.DataListBean> data;

    public MainCommodtiyGridViewAdapter(Context mContext, List<HuafeiListBean.DataBean.DataListBean> data, GridViewOnClick onClick) {
        this.mContext = mContext;
        this.onClick = onClick;
        this.data = data;

    }

    @Override
    public int getCount() {
        // With 10 items this returns 6, so getView is asked only for positions 0 to 5. With 4
        // items it returns 4, and an empty list gives 0.
        return data.size() <= 6 ? data.size() : 6;
    }

    @Override
    public Object getItem(int i) {
        // Position rather than bean, and the same value serves as the item id.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final HuafeiListBean.DataBean.DataListBean dataBean = data.get(position);
        // The first time a row is needed, it is inflated and its views are cached in a ViewHolder
        // tag for later reuse.
        if (view == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item_main_commodity_charge, null);
            holder.tv_grid_view_item1 = view.findViewById(R.id.tv_grid_view_item1);
            holder.tv_grid_view_item2 = view.findViewById(R.id.tv_grid_view_item2);
            holder.tv_grid_view_item3 = view.findViewById(R.id.tv_grid_view_item3);
            // Set at inflate time only, and recycled rows keep it.
            holder.tv_grid_view_item3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.rl_duihuan_layout = view.findViewById(R.id.rl_duihuan_layout);
            holder.iv_huafei_img = view.findViewById(R.id.iv_huafei_img);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null name shows as the text "null" because of the concatenation.
        holder.tv_grid_view_item1.setText(dataBean.commodityName + "");
        holder.tv_grid_view_item2.setText(dataBean.commodityPrice + "大米粒");
        holder.tv_grid_view_item3.setText(dataBean.commodityRmb + "元");
        Glide.with(mContext).load(dataBean.commodityImage).placeholder(R.mipmap.loading).error(R.mipmap.loadfailure).into(holder.iv_huafei_img);
        // Bound afresh each time so recycled rows act on their current item.
        holder.rl_duihuan_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(PrefUtils.getString(mContext, "loginToken", ""))) {
                    Login.login(mContext, null);
                } else {
                    // Reported only after the token check passes, so taps that end at the login
                    // screen never reach the callback.
                    onClick.itemOnClick("commodtiy", position);
                    mContext.startActivity(CommodityDesActivity.newIntent(mContext, dataBean.id));
                }
            }
        });

        return view;
    }

    class ViewHolder {
        public TextView tv_grid_view_item1;
        public TextView tv_grid_view_item2;
        public TextView tv_grid_view_item3;
        public ImageView iv_huafei_img;
        public LinearLayout rl_duihuan_layout;

    }
}
