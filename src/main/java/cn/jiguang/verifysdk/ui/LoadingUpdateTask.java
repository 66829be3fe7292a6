package cn.jiguang.verifysdk.ui;

/**
 * Shows the loading dot on the login button, posted by postLoadingUpdate.
 */
class LoadingUpdateTask implements Runnable {
    final LoginUIHelper owner;

    LoadingUpdateTask(LoginUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.startLoading();
    }
}
