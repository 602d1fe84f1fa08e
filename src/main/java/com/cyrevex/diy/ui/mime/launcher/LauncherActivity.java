/*
 * Launch screen that waits about two seconds, then either asks for privacy consent or goes
 * straight to presenter initialization, and ends by showing a splash before opening the main
 * screen. onCreate starts an RxJava countdown whose completion calls permissionsCheck, and a
 * stored consent flag decides whether PermissionsDialog appears. Agreeing runs initThirdSdk, asks
 * the presenter to initialize and saves the flag, while refusing exits the app. toMain initializes
 * VTBEventMgr, then start renders the splash and, when it ends, opens MainActivity and finishes
 * this screen.
 */
package com.cyrevex.diy.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrevex.diy.R;
import com.cyrevex.diy.common.App;
import com.cyrevex.diy.databinding.ActivityLauncherBinding;
import com.cyrevex.diy.ui.mime.main.MainActivity;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 **/
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /** The two-second countdown, disposed if the launcher is destroyed before it ends. */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is set up here because start later draws the splash into binding.container.
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));

        //广告延时跳转
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Counts down 2, 1, 0. With zero initial delay, ticks 0, 1 and 2 arrive at
                        // about 0 s, 1 s and 2 s, and take(3) below ends the stream after the
                        // third, so completion comes about two seconds in.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the countdown; without disposing, onComplete
                        // could still run permissionsCheck after the launcher is gone.
                        countdown = d;
                    }

                    // Tick values are ignored; only completion matters.
                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // observeOn puts this on the main thread, which is why a dialog can be shown
                    // from here.
                    @Override
                    public void onComplete() {
                        //第一次进来检查权限
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 加载开屏页
     */
    private void start() {
        // The callback fires only when the splash is done, and only then is the main screen
        // opened.
        VTBEventMgr.getInstance().statEventSplash(LauncherActivity.this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }


    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // The flag is false on first launch, so the dialog shows; once agreement is saved as true,
        // later launches go straight to the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            //如果没有阅读过隐私政策 则弹框
            showPermissionsDialog();
        } else {
            //阅读过隐私政策 则初始化三方sdk
            presenter.initWithPermissions();
        }
    }


    /**
     * 权限弹窗
     */
    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //用户同意隐私政策后才初始化三方sdk
                App.getInstance().initThirdSdk();
                //调用 presenter 初始化三方SDK
                presenter.initWithPermissions();

                //记录用户阅读过隐私政策
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                //退出应用
                App.getInstance().exit();
            }

            // Unlike onXieyi, this page also receives the channel type.
            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");//换者项目公司名称
                intent.putExtra("replayAppName", "头像制作助手");//换者项目APP名称
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "头像制作助手");
                startActivity(intent);
            }
        });
        // Showing a dialog on a finishing activity fails, so it is skipped if the launcher is
        // closing when the countdown ends.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void toMain() {
        // start has to wait for initFinish, so the splash is requested only after initialization
        // with the app channel.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });

    }

}
