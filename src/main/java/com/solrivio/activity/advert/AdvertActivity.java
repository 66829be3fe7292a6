/*
 * Shows a screen with a back arrow and a title above an ll_adv container. onCreate inflates
 * activity_adv, binds the annotated views, shows the arrow and sets the title, and tapping the
 * arrow finishes the activity.
 */
package com.solrivio.activity.advert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrivio.R;
import com.solrivio.base.BaseActivity;

public class AdvertActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_adv)
    LinearLayout llAdv;

    private boolean allowADShow = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("激励视频");
    }

    /**
     * tv_title is routed to this handler as well, but the switch has no case for it, so a title
     * tap does nothing.
     */
    @OnClick({R.id.iv_left,R.id.tv_title})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }

}
