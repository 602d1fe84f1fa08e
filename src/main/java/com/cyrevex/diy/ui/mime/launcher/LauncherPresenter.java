package com.cyrevex.diy.ui.mime.launcher;

/**
 * Once consent is known, leads the launcher on to the splash and the main screen.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // Goes straight to the main screen; nothing else is checked here.
        view.toMain();
    }
}
