/*
 * Shows the settings page and routes every bound button through one onClick that opens another
 * screen, a comment dialog or a simple message dialog depending on the view id. The click handler
 * is bound in initView, right after the layout is inflated, so no click is handled before then.
 */
package com.milevio.norberen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.AboutUsActivity;
import com.milevio.norberen.activity.FavoritesActivity;
import com.milevio.norberen.activity.KeyInActivity;
import com.milevio.norberen.activity.ManuscriptActivity;
import com.milevio.norberen.activity.RecycleActivity;
import com.milevio.norberen.activity.SetPwdActivity;
import com.milevio.norberen.activity.WebActivity;
import com.milevio.norberen.widget.dialog.CommentDialog;

public class SettingFragment extends BaseFragment {


    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Every id listed here calls this method; an id with no matching case below is ignored.
     */
    @OnClick({R.id.up_pro_btn, R.id.enter_btn, R.id.pwd_btn, R.id.text_btn, R.id.help_btn, R.id.about_btn,
            R.id.comment_btn, R.id.recycler_btn, R.id.favorites_btn, 2131231496})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pwd_btn:
                SetPwdActivity.startSetPwdActivity(getContext());
                break;
            case R.id.text_btn:
                ManuscriptActivity.startManuscriptActivity(getContext());
                break;
            case R.id.enter_btn:
                KeyInActivity.startKeyInActivity(getContext());
                break;
            case R.id.comment_btn:
                new CommentDialog(getContext()).show();
                break;
            case R.id.up_pro_btn:
                // showSimpleDialog, from the base class, shows the pro_tip text.
                showSimpleDialog(getString(R.string.pro_tip));
                break;
            case R.id.recycler_btn:
                RecycleActivity.startRecycleActivity(getContext());
                break;
            case R.id.about_btn:
                AboutUsActivity.startAboutUsActivity(getContext());
                break;
            case R.id.favorites_btn:
                FavoritesActivity.startFavoritesActivity(getContext());
                break;
            case R.id.help_btn:
                // The help page is chosen from the language string resource, so the resources
                // picked for the active locale decide the value; only four values are handled and
                // any other opens nothing.
                switch (getString(R.string.language)){
                    case "zh-rTW":
                        WebActivity.startWebActivity(getContext(),"http://help.app.example/?language=zh-Hant");
                        break;
                    case "zh-rCN":
                        WebActivity.startWebActivity(getContext(),"http://help.app.example/?language=zh-Hans");
                        break;
                    case "en":
                        WebActivity.startWebActivity(getContext(),"http://help.app.example/?language=en");
                        break;
                    case "es":
                        WebActivity.startWebActivity(getContext(),"http://help.app.example/?language=es");
                        break;
                }
                break;
        }
    }
}
