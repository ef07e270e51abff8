// Not compiled (pom.xml excludes it, like the other copies of library internals): the
// first commit's ActivityPremium billing code, which inlined Play Billing's internals, kept as it
// stood. ActivityPremium.java makes the same calls through the public BillingClient API.
package instagram.story.maker.snapstory.activity;

import collections.ImmutableListImpl;
import collections.ImmutableLists;

import queries.PurchasesQuery;

import builders.ParamsBuilder;
import builders.ProductBuilder;

import tasks.BillingTask;
import tasks.ClientOptions;

import requests.RequestBuilder;
import requests.TimeoutTask;

import results.BillingResponse;

import helpers.BillingHelper;

import app.ads.ActionHandler;

import app.media.PremiumClickListener;
import app.media.PremiumPurchaseHandler;
import app.media.PremiumVideoPreparedListener;

import app.databinding.CalendarBinding;

import checks.ValueChecks;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.C_2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.v_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Runs the premium screen. onCreate builds the billing client, onResume queries owned
 * subscriptions, querySubscriptionDetails fetches one product's details, launchPurchaseFlow starts
 * a buy intent, and acknowledgePurchase confirms completed purchases. Results go to
 * PremiumPurchaseHandler instances, which are told apart by their kind number.
 */
public final class ActivityPremium extends AppCompatActivity implements TextureView.SurfaceTextureListener {
    public static final int INITIAL_STATE = 0;

    /**
     * This is set once in onCreate. While it is null, each billing method does nothing, and
     * launchPurchaseFlow logs null.
     */
    public BillingClientImpl billingClient;
    public CalendarBinding binding;
    /**
     * Comes from the isLaunch extra and defaults to false when the extra is absent.
     */
    public boolean launchedFromIntent;
    public MediaPlayer mediaPlayer;
    /**
     * This single kind-1 handler becomes the purchases-updated listener when the client is built.
     * The other handler kinds are created fresh for each call.
     */
    public final PremiumPurchaseHandler purchaseUpdateListener = new PremiumPurchaseHandler(this, 1);
    /**
     * Registered with the back-press dispatcher in onCreate and tied to this activity's lifecycle.
     */
    public final C_2 backPressCallback = new C_2(this, 4);

    /**
     * Skips a purchase in state 4. It also skips a purchase already marked acknowledged, and
     * because the optBoolean default is true, a purchase with no acknowledged key is skipped as
     * well.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // purchaseState 4 is a pending purchase
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            JSONObject json = purchase.c;
            if (!json.optBoolean("acknowledged", true)) {
                // The token key takes priority, and purchaseToken is the fallback.
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                RequestBuilder request = new RequestBuilder(3);
                request.value = token;
                BillingClientImpl client = billingClient;
                if (client != null) {
                    // Every outcome handled in this method goes to this kind-4 handler through
                    // listener.b, and each failure is first passed to client.j with its own code.
                    PremiumPurchaseHandler listener = new PremiumPurchaseHandler(this, 4);
                    // The checks run in a fixed order: the client is ready, the token is
                    // non-empty, then client.l is set. The first check that fails picks its
                    // response and stops.
                    if (!client.isReady()) {
                        BillingResponse response = v_2.j;
                        client.j(t_2.a(2, 3, response));
                        listener.b(response);
                    } else if (TextUtils.isEmpty(request.value)) {
                        o_2.e("BillingClient", "Please provide a valid purchase token.");
                        BillingResponse response = v_2.g;
                        client.j(t_2.a(26, 3, response));
                        listener.b(response);
                    } else if (!client.l) {
                        BillingResponse response = v_2.b;
                        client.j(t_2.a(27, 3, response));
                        listener.b(response);
                    } else if (client.i(new BillingTask(4, client, request, listener, false), 30000L,
                            new TimeoutTask(16, client, listener, false), client.e()) == null) {
                        BillingResponse response = client.g();
                        client.j(t_2.a(25, 3, response));
                        listener.b(response);
                    }
                }
            }
        }
    }

    public final void launchPurchaseFlow(ProductDetails productDetails) {
        // Only products whose h list is non-null are handled. For any other product, the method
        // returns without a call or a log.
        if (productDetails.h != null) {
            ParamsBuilder paramsBuilder = new ParamsBuilder(7, false);
            paramsBuilder.productDetails = productDetails;
            // The one-time offer token is set first, but the first subscription offer's token
            // always replaces it a few lines below.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                String oneTimeOfferToken = productDetails.getOneTimePurchaseOfferDetails().a;
                if (oneTimeOfferToken != null) {
                    paramsBuilder.offerToken = oneTimeOfferToken;
                }
            }
            List offerDetails = productDetails.h;
            // Only the first subscription offer is used. An empty list throws from get(0).
            String offerToken = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).a;
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.offerToken = offerToken;
            ProductDetails builtDetails = (ProductDetails) paramsBuilder.productDetails;
            if (builtDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            } else if (builtDetails.h == null || offerToken != null) {
                // The list holds exactly the one product built above, so hasProducts is true and
                // the checks below run over a single entry.
                ImmutableListImpl paramsList = ImmutableLists.of(new ProductDetailsParams(paramsBuilder));
                ArrayList arrayList = new ArrayList<>(paramsList);
                boolean hasProducts = !arrayList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                ProductDetailsParams leadParams = (ProductDetailsParams) arrayList.get(0);
                for (int i = 0; i < arrayList.size(); i++) {
                    ProductDetailsParams params = (ProductDetailsParams) arrayList.get(i);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    } else if (i != 0) {
                        ProductDetails details = params.a;
                        // Every product after the first must have the same type as the first,
                        // unless its type is play_pass_subs.
                        if (!details.d.equals(leadParams.a.d) && !details.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = leadParams.a.b.optString("packageName");
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ProductDetailsParams params = (ProductDetailsParams) it.next();
                    // Package names must match the first product's, except when either the first
                    // product's type or this product's type is play_pass_subs.
                    if (!leadParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams flowParams = new BillingFlowParams();
                // The c flag is set only when the first product's JSON has a non-empty
                // packageName. This flag later makes the extra-parameter check apply.
                flowParams.c = hasProducts && !((ProductDetailsParams) arrayList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.a = null;
                flowParams.b = null;
                // Both operands are constant nulls, so both flags are false and the exception
                // below is not thrown.
                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                if (hasOldPurchase && hasExternalTransaction) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // The subscription-update part stays empty: no token, mode 0 and no transaction
                // id. The product list is copied into f, and g_2 is a new empty list.
                e_2 subscriptionUpdate = new e_2(0);
                subscriptionUpdate.b = null;
                subscriptionUpdate.d = 0;
                subscriptionUpdate.c = null;
                flowParams.e = subscriptionUpdate;
                flowParams.g_2 = new ArrayList<>();
                flowParams.d = false;
                flowParams.f = com.google.android.gms.internal.play_billing.e_2.r(arrayList);
                BillingClientImpl client = this.billingClient;
                BillingResponse launchResult;
                if (client != null) {
                    BillingResponse flowResult;
                    flow: {
                        // Without client.d and its c field, the flow is refused with v_2.q. Unlike
                        // every other failure here, client.f is not called on this path.
                        if (client.d != null && client.d.c != null) {
                            if (!client.isReady()) {
                                flowResult = v_2.j;
                                client.j(t_2.a(2, 2, flowResult));
                                client.f(flowResult);
                            } else {
                                // This list is copied from the freshly created, empty g_2, so it
                                // is always empty. The first iterator step therefore yields null,
                                // and the products come only from the f list.
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll((ArrayList) flowParams.g_2);
                                com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2) flowParams.f;
                                Iterator skuIterator = skuDetailsList.iterator();
                                ValueChecks.consume(skuIterator.hasNext() ? skuIterator.next() : null);
                                c_2 productIterator = (c_2) productParamsList.iterator();
                                // The first product's id and type drive the checks below and the
                                // request itself.
                                ProductDetailsParams firstParams = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                                ProductDetails firstDetails = firstParams.a;
                                String productId = firstDetails.c;
                                String productType = firstDetails.d;
                                // A subscription product also requires client.i. Without it, the
                                // flow fails with code 9 before anything is sent.
                                if (productType.equals("subs") && !client.i) {
                                    o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    flowResult = v_2.l;
                                    client.j(t_2.a(9, 2, flowResult));
                                    client.f(flowResult);
                                } else {
                                    e_2 updateParams;
                                    // Extra parameters need client.k. These are an account id, a
                                    // profile id, a transaction id, a nonzero mode, or the c or d
                                    // flag. For example, a product that has a package name sets c,
                                    // and that alone makes client.k required.
                                    if ((flowParams.a != null || flowParams.b != null
                                            || (updateParams = (e_2) flowParams.e).c != null || updateParams.d != 0
                                            || flowParams.c || flowParams.d) && !client.k) {
                                        o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        flowResult = v_2.f;
                                        client.j(t_2.a(18, 2, flowResult));
                                        client.f(flowResult);
                                    } else if (skuDetailsList.size() > 1 && !client.o) {
                                        o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        flowResult = v_2.m;
                                        client.j(t_2.a(19, 2, flowResult));
                                        client.f(flowResult);
                                    } else if (!productParamsList.isEmpty() && !client.p) {
                                        o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        flowResult = v_2.o;
                                        client.j(t_2.a(20, 2, flowResult));
                                        client.f(flowResult);
                                    } else {
                                        Future future;
                                        int failedReason;
                                        // With client.k set, a full parameter bundle is built and
                                        // a failed response uses reason 78. Without client.k, a
                                        // plain request for only the id and type is sent, and a
                                        // failure uses reason 80.
                                        if (client.k) {
                                            boolean pendingPurchases = client.l;
                                            client.t.getClass();
                                            client.t.getClass();
                                            boolean alternativeBilling = client.u;
                                            String libraryVersion = client.b;
                                            Bundle bundle = new Bundle();
                                            // Only the library version is always present. Every
                                            // other key below is added only when its value is set,
                                            // so the bundle's contents depend on the parameters.
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            int prorationMode = ((e_2) flowParams.e).d;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.a)) {
                                                bundle.putString("accountId", flowParams.a);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.b);
                                            }
                                            if (flowParams.d) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty(((e_2) flowParams.e).b)) {
                                                bundle.putString("oldSkuPurchaseToken", ((e_2) flowParams.e).b);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(((e_2) flowParams.e).c)) {
                                                bundle.putString("originalExternalTransactionId", ((e_2) flowParams.e).c);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            if (pendingPurchases) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            // skuDetailsList is always empty at this point, so the
                                            // ProductDetails branch below is the one that fills
                                            // the bundle.
                                            if (!skuDetailsList.isEmpty()) {
                                                ArrayList<String> skuTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator skuTokenIterator = skuDetailsList.iterator();
                                                if (skuTokenIterator.hasNext()) {
                                                    ValueChecks.consume(skuTokenIterator.next());
                                                    throw null;
                                                }
                                                if (!skuTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                }
                                                if (skuDetailsList.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                    if (1 < skuDetailsList.size()) {
                                                        ValueChecks.consume(skuDetailsList.get(1));
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                // The capacity is the list size minus one because
                                                // the first product goes in the main request and
                                                // only later products are additional. For example,
                                                // with one product the capacity is 0, the lists stay
                                                // empty, and they are not put.
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> detailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                // SKU_OFFER_ID_TOKEN_LIST receives one entry per
                                                // product. Details tokens and doc ids are added only
                                                // when they are non-empty, and products after index
                                                // 0 also add their id and type to the additional
                                                // lists.
                                                for (int i = 0; i < productParamsList.size(); i++) {
                                                    ProductDetailsParams params = (ProductDetailsParams) productParamsList.get(i);
                                                    ProductDetails details = params.a;
                                                    if (!details.f.isEmpty()) {
                                                        detailsTokens.add(details.f);
                                                    }
                                                    offerIdTokens.add(params.b);
                                                    if (!TextUtils.isEmpty(details.g)) {
                                                        serializedDocIds.add(details.g);
                                                    }
                                                    if (i > 0) {
                                                        additionalSkus.add(((ProductDetailsParams) productParamsList.get(i)).a.c);
                                                        additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(i)).a.d);
                                                    }
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                if (!detailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                }
                                                if (!serializedDocIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // Whenever the offer-token list was put, client.m must
                                            // be set. Otherwise the flow fails with code 21 before
                                            // any request is sent.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                                flowResult = v_2.n;
                                                client.j(t_2.a(21, 2, flowResult));
                                                client.f(flowResult);
                                                break flow;
                                            }
                                            boolean hasPackageName;
                                            // skuPackageName is added only for a non-empty package
                                            // name, and that same condition is what allows version
                                            // 15 below.
                                            if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                                hasPackageName = true;
                                            } else {
                                                hasPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            Intent intent = getIntent();
                                            // If this activity's intent carries a PROXY_PACKAGE
                                            // extra, the extra is forwarded with that package's
                                            // version name. If the package manager does not know
                                            // the package, the text package not found is sent
                                            // instead.
                                            if (intent == null) {
                                                o_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // The version is taken from the first rule that
                                            // matches: 17 when client.p is set and there are
                                            // products, else 15 when client.n is set and a package
                                            // name was put, else 9 when client.l is set, else 6.
                                            // For example, p false, n true and a package name give
                                            // 15.
                                            int apiVersion = client.p && !productParamsList.isEmpty() ? 17 : client.n && hasPackageName ? 15 : client.l ? 9 : 6;
                                            // Both request kinds run on client.c with a 5000 ms
                                            // limit and no timeout task.
                                            future = client.i(new q_2(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.c);
                                            failedReason = 78;
                                        } else {
                                            future = client.i(new BillingTask(3, client, productId, productType, false), 5000L, null, client.c);
                                            failedReason = 80;
                                        }
                                        try {
                                            // A null future is reported with code 25, and no wait
                                            // follows.
                                            if (future == null) {
                                                flowResult = v_2.j;
                                                client.j(t_2.a(25, 2, flowResult));
                                                client.f(flowResult);
                                                break flow;
                                            }
                                            // Waits at most 5000 ms for the result bundle. A
                                            // timeout or cancellation is reported as code 4, and
                                            // any other exception as code 5.
                                            Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = o_2.a("BillingClient", buyBundle);
                                            String debugMessage = o_2.c("BillingClient", buyBundle);
                                            // A nonzero response code stops the flow. The reported
                                            // reason is 23 when a bundle came back, otherwise 78
                                            // or 80 from the branch above.
                                            if (responseCode != 0) {
                                                o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                BillingResponse errorResult = v_2.a(responseCode, debugMessage);
                                                client.j(t_2.a(buyBundle != null ? 23 : failedReason, 2, errorResult));
                                                client.f(errorResult);
                                                flowResult = errorResult;
                                                break flow;
                                            }
                                            // On success, the PendingIntent from the bundle is
                                            // passed to ProxyBillingActivity, which this activity
                                            // starts. The result is then v_2.i.
                                            Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                            startActivity(buyIntent);
                                        } catch (TimeoutException | CancellationException e) {
                                            o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                            flowResult = v_2.k;
                                            client.j(t_2.a(4, 2, flowResult));
                                            client.f(flowResult);
                                            break flow;
                                        } catch (Exception e) {
                                            o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            flowResult = v_2.j;
                                            client.j(t_2.a(5, 2, flowResult));
                                            client.f(flowResult);
                                            break flow;
                                        }
                                        flowResult = v_2.i;
                                    }
                                }
                            }
                        } else {
                            flowResult = v_2.q;
                            client.j(t_2.a(12, 2, flowResult));
                        }
                    }
                    launchResult = flowResult;
                } else {
                    launchResult = null;
                }
                // Logs the response code, or null when no client exists.
                Log.d("ActivityPremium", "launchPurchaseFlow: " + String.valueOf(launchResult != null ? Integer.valueOf(launchResult.responseCode) : null));
            } else {
                // This is reached only when the built parameters still have subscription offers
                // but the offer token is null.
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
        }
    }

    public final void querySubscriptionDetails(String productId) {
        // Builds a one-item product list for the given id with type subs. The details arrive at
        // the kind-3 handler, and nothing is sent while the client is null.
        ProductBuilder productBuilder = new ProductBuilder(7);
        productBuilder.productId = productId;
        productBuilder.productType = "subs";
        ImmutableListImpl products = ImmutableLists.of(productBuilder.build());
        BillingHelper queryBuilder = new BillingHelper();
        queryBuilder.setProductList(products);
        ActionHandler actionHandler = new ActionHandler(queryBuilder);
        BillingClientImpl client = billingClient;
        if (client != null) {
            client.b(actionHandler, new PremiumPurchaseHandler(this, 3));
        }
    }

    /**
     * The binding is inflated and set as the content view before any of its views are touched. The
     * billing client is created and stored before client.d is called, and the click listeners are
     * attached last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CalendarBinding inflatedBinding = CalendarBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so both plan views and both select buttons are
        // drawn in software.
        this.binding.monthView.layerView.setLayerType(1, null);
        this.binding.yearView.layerView.setLayerType(1, null);
        this.binding.yearView.selectButton.setLayerType(1, null);
        this.binding.monthView.selectButton.setLayerType(1, null);
        this.launchedFromIntent = getIntent().getBooleanExtra("isLaunch", false);
        // This activity receives the texture's surface callbacks as the SurfaceTextureListener.
        this.binding.texture.setSurfaceTextureListener(this);
        PremiumPurchaseHandler purchaseListener = this.purchaseUpdateListener;
        ClientOptions clientOptions = new ClientOptions(13);
        // The purchases listener is required. It is the final field set at construction, so the
        // client is built with it.
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        BillingClientImpl client;
        if (purchaseListener != null) {
            client = new BillingClientImpl(clientOptions, this, purchaseListener);
        } else {
            client = new BillingClientImpl(clientOptions, this);
        }
        this.billingClient = client;
        client.d(new BillingHelper((Object) this));
        // Click kinds 0 to 3 go, in order, to the icon, the monthly select button, the yearly
        // select button and the terms title.
        this.binding.icon.setOnClickListener(new PremiumClickListener(this, 0));
        this.binding.monthView.selectButton.setOnClickListener(new PremiumClickListener(this, 1));
        this.binding.yearView.selectButton.setOnClickListener(new PremiumClickListener(this, 2));
        SpannableString spannableString = new SpannableString("Terms & Privacy");
        // The underline covers the whole text, from 0 to its length, and span flags 0 are used.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        this.binding.title.setText(spannableString);
        this.binding.title.setOnClickListener(new PremiumClickListener(this, 3));
    }

    /**
     * Each resume queries owned subscriptions again, using a kind-4 RequestBuilder with type subs.
     * The result goes to the kind-0 handler, and nothing is queried while the client is null.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BillingClientImpl client = this.billingClient;
        if (client != null) {
            RequestBuilder request = new RequestBuilder(4);
            request.value = "subs";
            client.c(new PurchasesQuery(request), new PremiumPurchaseHandler(this, 0));
        }
    }
}
