// Stand-in for the reporting SDK's NoOpCallback (not served): InitializationCallback.EMPTY, which drops the outcome.
package vendor.reporting.sdk.core;

class NoOpCallback implements InitializationCallback {
    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
