/*
 * Observes the main screen's category data and also receives the media permission result.
 * onActivityResult opens the creations screen. onChanged with kind 0 handles the first page: it
 * saves the font zip URL, starts the font download, appends each category, dismisses the progress
 * dialog and records lastPage. It then either marks paging as done or appends an empty
 * CategoryTheme as a loading footer. Any other kind handles later pages: it removes that footer,
 * clears isLoading, appends the page, and then either ends paging or adds a new footer. Failures
 * arrive as a Throwable value.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import instagram.story.maker.snapstory.activity.ActivityCreation;
import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.model.CategoryTheme;
import instagram.story.maker.snapstory.model.MainDataModel;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.AdManager;

import java.util.List;
import java.util.Map;

import app.listeners.CategoryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MainDataObserver implements Observer, ActivityResultCallback {

    public final int kind;
    public final ActivityMain main;

    public MainDataObserver(ActivityMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public void onActivityResult(Object result) {
        final Map<String, Boolean> isGranted = (Map<String, Boolean>) result;
        InterstitialAd ad = ActivityMain.interstitialAd;
        ActivityMain activity = this.main;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The creations screen opens on every result, whichever permissions were granted or
        // denied.
        activity.startActivity(new Intent(activity, ActivityCreation.class));
    }

    @Override
    public void onChanged(Object value) {
        // index is used only by the loop for later pages.
        int index = 0;

        ActivityMain activity = this.main;

        switch (this.kind) {
            case 0:
                InterstitialAd ad = ActivityMain.interstitialAd;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // value is a MainDataModel on success or a Throwable on failure. Any other type is
                // ignored.
                if (value instanceof MainDataModel) {
                    final MainDataModel mainDataModel = (MainDataModel) value;
                    List<CategoryTheme> list = mainDataModel.getData().categoryThemes.categoryThemes;
                    Intrinsics.checkNotNullExpressionValue(list, "categoryThemes");
                    AdManager preferenceStore = AppController.sharedPrefs;
                    SharedPreferences.Editor editor = preferenceStore.editor;
                    editor.putString("font_zip", mainDataModel.getData().fontUrl);
                    // commit writes synchronously, so the font_zip entry is already saved when
                    // downloadFonts is called.
                    editor.commit();
                    activity.downloadFonts();
                    CategoryAdapter categoryAdapter = activity.adapter;
                    if (categoryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Items are added and announced one at a time. A page of n items therefore
                    // makes n notifyItemInserted calls, at positions old size through old size + n
                    // - 1.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        CategoryTheme categoryTheme = list.get(i);
                        Intrinsics.checkNotNullParameter(categoryTheme, "categoryTheme");
                        categoryAdapter.categories.add(categoryTheme);
                        categoryAdapter.notifyItemInserted(categoryAdapter.categories.size() - 1);
                    }
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity.lastPage = mainDataModel.getData().categoryThemes.lastPage;

                    // Paging stops once the page just shown is the last one.
                    if (activity.currentPage >= activity.lastPage) {
                        activity.isLastPage = true;
                        break;
                    } else {
                        CategoryAdapter categoryAdapter2 = activity.adapter;
                        if (categoryAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // empty theme as the loading footer item
                        categoryAdapter2.showFooter = true;
                        categoryAdapter2.categories.add(new CategoryTheme());
                        categoryAdapter2.notifyItemInserted(categoryAdapter2.categories.size() - 1);

                        break;
                    }
                } else if (value instanceof Throwable) {
                    // A failed first page ends the loading and shows the empty state.
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity.binding.emptyView.getRoot().setVisibility(View.VISIBLE);
                }
                break;

            default:
                InterstitialAd ad2 = ActivityMain.interstitialAd;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (value instanceof MainDataModel) {
                    final MainDataModel mainDataModel2 = (MainDataModel) value;
                    final List<CategoryTheme> list2 = mainDataModel2.getData().categoryThemes.categoryThemes;
                    CategoryAdapter categoryAdapter3 = activity.adapter;
                    if (categoryAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // remove the loading footer item
                    categoryAdapter3.showFooter = false;
                    int footerIndex = categoryAdapter3.categories.size() - 1;
                    categoryAdapter3.categories.get(footerIndex);
                    categoryAdapter3.categories.remove(footerIndex);
                    categoryAdapter3.notifyItemRemoved(footerIndex);
                    // isLoading is cleared as soon as the footer is gone, before the new items are
                    // added.
                    activity.isLoading = false;
                    CategoryAdapter categoryAdapter4 = activity.adapter;
                    if (categoryAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The page list is checked only here, after the footer has already been
                    // removed.
                    Intrinsics.checkNotNull(list2);
                    int size3 = list2.size();
                    while (index < size3) {
                        CategoryTheme categoryTheme2 = list2.get(index);
                        Intrinsics.checkNotNullParameter(categoryTheme2, "categoryTheme");
                        categoryAdapter4.categories.add(categoryTheme2);
                        categoryAdapter4.notifyItemInserted(categoryAdapter4.categories.size() - 1);
                        index++;
                    }

                    // Later pages stop on the last page.
                    if (activity.currentPage == activity.lastPage) {
                        activity.isLastPage = true;
                        break;
                    } else {
                        CategoryAdapter categoryAdapter5 = activity.adapter;
                        if (categoryAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        categoryAdapter5.showFooter = true;
                        categoryAdapter5.categories.add(new CategoryTheme());
                        categoryAdapter5.notifyItemInserted(categoryAdapter5.categories.size() - 1);

                        break;
                    }

                }
                else if (value instanceof Throwable) {
                    CategoryAdapter categoryAdapter6 = activity.adapter;
                    if (categoryAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // On a failed later page the footer stays as the last item. footerHidden is
                    // set, and notifyItemRangeChanged(size - 1, 1) rebinds only that item.
                    // isLoading is left as it was.
                    categoryAdapter6.footerHidden = true;
                    categoryAdapter6.notifyItemRangeChanged(categoryAdapter6.categories.size() - 1, 1);
                }
                break;
        }

    }
}
