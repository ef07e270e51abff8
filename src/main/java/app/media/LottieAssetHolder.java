/*
 * Stores the constructor's asset string in a final field; extra is not kept.
 */
package app.media;

public final class LottieAssetHolder extends com.airbnb.lottie.b_2 {
    public final String asset;

    public LottieAssetHolder(String asset, String extra) {
        super();
        this.asset = asset;
    }
}
