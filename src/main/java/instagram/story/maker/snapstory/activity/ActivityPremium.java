/*
 * Runs a premium subscription screen: it loops nothing itself but plays a bundled video on a
 * TextureView, connects to Google Play Billing, asks for the prices of two subscription plans, and
 * re-queries owned subscriptions on every resume. Each billing result goes back to a
 * PremiumPurchaseHandler built with this activity and a mode number (0 owned purchases, 1 purchase
 * updates, 2 plan prices, 3 single product details, 4 acknowledgement). The billing client and the
 * media player are the shared state; the player exists only between the surface becoming available
 * and its destruction or the activity's destruction.
 */
package instagram.story.maker.snapstory.activity;

import app.media.PremiumClickListener;
import app.media.PremiumPurchaseHandler;
import app.media.PremiumVideoPreparedListener;

import app.databinding.CalendarBinding;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import instagram.story.maker.snapstory.R;

import java.io.IOException;

public final class ActivityPremium extends AppCompatActivity implements TextureView.SurfaceTextureListener {
    public static final int INITIAL_STATE = 0;

    /**
     * Null until onCreate builds it; most methods check for null first, so they do nothing if
     * called before then.
     */
    public BillingClient billingClient;
    public CalendarBinding binding;
    /**
     * True only when the starting intent carries "isLaunch" set to true; an absent extra gives
     * false.
     */
    public boolean launchedFromIntent;
    /**
     * Null whenever no video is playing: set in onSurfaceTextureAvailable, released and cleared on
     * surface destruction or in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Registered in onCreate as the client's purchases-updated listener; as a field initializer it
     * already exists when the client is built.
     */
    public final PremiumPurchaseHandler purchaseUpdateListener = new PremiumPurchaseHandler(this, 1);
    /**
     * Enabled from the start, so back always just finishes the activity.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * Acknowledges a purchase only when it is not pending and not yet acknowledged.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // A pending purchase is skipped here, and an already acknowledged one needs no second
        // call.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            if (!purchase.isAcknowledged()) {
                String token = purchase.getPurchaseToken();
                AcknowledgePurchaseParams request = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                BillingClient client = billingClient;
                if (client != null) {
                    // The mode 4 handler receives the acknowledgement result.
                    PremiumPurchaseHandler listener = new PremiumPurchaseHandler(this, 4);
                    client.acknowledgePurchase(request, listener);
                }
            }
        }
    }

    /**
     * Builds billing flow parameters for one product and starts the purchase screen. Products
     * without subscription offers are ignored entirely, so this path only serves subscriptions.
     */
    public final void launchPurchaseFlow(ProductDetails productDetails) {
        if (productDetails.getSubscriptionOfferDetails() != null) {
            // Always takes the first subscription offer.
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            ProductDetailsParams params = ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build();
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(ImmutableList.of(params)).build();
            BillingClient client = this.billingClient;
            BillingResult launchResult;
            if (client != null) {
                launchResult = client.launchBillingFlow(this, flowParams);
            } else {
                launchResult = null;
            }
            // Logs the response code, or the text "null" when there was no client, since
            // String.valueOf of a null object gives "null".
            Log.d("ActivityPremium", "launchPurchaseFlow: " + String.valueOf(launchResult != null ? Integer.valueOf(launchResult.getResponseCode()) : null));
        }
    }

    /**
     * Looks up one subscription by ID and hands its details to the mode 3 handler; with no client
     * nothing is sent.
     */
    public final void querySubscriptionDetails(String productId) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build();
        ImmutableList products = ImmutableList.of(product);
        QueryProductDetailsParams queryBuilder = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        BillingClient client = billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(queryBuilder, new PremiumPurchaseHandler(this, 3));
        }
    }

    /**
     * Asks for both plans, weekly first, so the handler with mode 2 can show their prices.
     */
    public final void queryPlanPrices() {
        ImmutableList products = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId("weekly_pro").setProductType("subs").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId("yearly_pro").setProductType("subs").build());
        // No null check: this runs only from onBillingSetupFinished, after onCreate has assigned
        // the client.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new PremiumPurchaseHandler(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, then its root becomes the content view.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_premium, null, false);
        setContentView(binding.getRoot());
        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
        // Forces software rendering on both plan cards and both action buttons.
        this.binding.monthView.cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.binding.yearView.cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.binding.yearView.actionButton.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.binding.monthView.actionButton.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.launchedFromIntent = getIntent().getBooleanExtra("isLaunch", false);
        // Video setup waits until the TextureView reports its surface through this activity's
        // listener methods.
        this.binding.texture.setSurfaceTextureListener(this);
        PremiumPurchaseHandler purchaseListener = this.purchaseUpdateListener;
        // With pending purchases enabled, purchases can arrive in the PENDING state that
        // acknowledgePurchase then skips.
        BillingClient client = BillingClient.newBuilder(this).setListener(purchaseListener).enablePendingPurchases().build();
        this.billingClient = client;
        // Starts the billing connection; once it is up the plans' prices are asked for. Restored
        // purchases are queried in onResume, which may run before the connection completes.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Runs whatever response code the setup reports.
                queryPlanPrices();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Click codes: 0 for the icon, 1 for the monthly card's button, 2 for the yearly card's
        // button, 3 for the terms text.
        this.binding.icon.setOnClickListener(new PremiumClickListener(this, 0));
        this.binding.monthView.actionButton.setOnClickListener(new PremiumClickListener(this, 1));
        this.binding.yearView.actionButton.setOnClickListener(new PremiumClickListener(this, 2));
        SpannableString spannableString = new SpannableString("Terms & Privacy");
        // The underline spans the whole string, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        this.binding.title.setText(spannableString);
        this.binding.title.setOnClickListener(new PremiumClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops and releases a player the surface callback has not already released; clearing the
        // field stops any later use.
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
            this.mediaPlayer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingClient client = this.billingClient;
        if (client != null) {
            QueryPurchasesParams request = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            // Runs on every resume, so owned subscriptions are checked again after returning from
            // the billing screen or another app; results go to the mode 0 handler.
            client.queryPurchasesAsync(request, new PremiumPurchaseHandler(this, 0));
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Wraps the texture so MediaPlayer can draw its frames into the TextureView.
        Surface surface = new Surface(surfaceTexture);
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setSurface(surface);
            if (this.mediaPlayer != null) {
                // Points at the raw video resource through an android.resource URI built from the
                // package name and the resource ID.
                this.mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.premium_video));
            }
            if (this.mediaPlayer != null) {
                // Returns at once; playback setup continues in PremiumVideoPreparedListener once
                // preparation finishes.
                this.mediaPlayer.prepareAsync();
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setOnPreparedListener(new PremiumVideoPreparedListener(this));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true on every path tells the TextureView it may release the SurfaceTexture
        // itself.
        if (this.mediaPlayer == null) {
            return true;
        }
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
            // Cleared so onDestroy finds no player to stop or release a second time.
            this.mediaPlayer = null;
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
