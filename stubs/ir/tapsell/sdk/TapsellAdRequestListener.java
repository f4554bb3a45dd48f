// Stand-in for the old Tapsell SDK's ad request listener.
package ir.tapsell.sdk;

public abstract class TapsellAdRequestListener {
    public void onAdAvailable(String adId) {
    }

    public void onError(String error) {
    }
}
