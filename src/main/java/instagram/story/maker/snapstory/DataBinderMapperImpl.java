package instagram.story.maker.snapstory;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.databinding.AudioTrimBindingBase;
import app.databinding.AudioTrimBindingImpl;
import app.databinding.TextItemBindingBase;
import app.databinding.TextItemBindingImpl;
import app.databinding.VideoBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.RecyclerBindingBase;
import app.databinding.RecyclerBindingImpl;
import app.databinding.LottieImageBindingImpl;
import app.databinding.FrameImageBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.ShimmerCardBindingImpl;
import app.databinding.CardButtonsBindingBase;
import app.databinding.CardButtonsBindingImpl;
import app.databinding.RelativeButtonsBindingImpl;
import app.databinding.EditTextBindingImpl;
import app.databinding.CardTextBindingBase;
import app.databinding.CardTextBindingImpl;
import app.databinding.RootLayoutBinding;
import app.databinding.ContentListBindingImpl;
import app.databinding.RootLayoutBindingImpl;
import app.databinding.PanelListBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.BaseBindingImpl;
import app.databinding.TextListBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.ProgressCardBinding;
import app.databinding.ProgressCardBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonListBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.LottieCardBinding;
import app.databinding.ExtendedThumbnailGridBinding;
import app.databinding.LottieCardItemBinding;
import app.databinding.RoundedPreviewItemBinding;
import app.databinding.PlaceholderItemBinding;
import app.databinding.EditorPanelItemBinding;
import app.databinding.RecyclerLayoutItemBinding;
import app.databinding.VideoOverlayBinding;
import app.databinding.ExoPlayerBinding;

import instagram.story.maker.snapstory.util.Container;
import instagram.story.maker.snapstory.waveview.MarkerView;
import instagram.story.maker.snapstory.waveview.WaveformView;

import java.util.ArrayList;
import java.util.List;

import util.PathJoiner;

/**
 * Resolves a layout resource id and a tagged root view to the binding object for that layout. It
 * accepts a layout only when the root's tag names that exact layout, so a view inflated from one
 * file cannot be bound with another layout's slot table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps a layout resource id to the case index used in b()
   public static final SparseIntArray layoutIdMap = new SparseIntArray(35);

   static {
      // Each key is a layout resource id and each value is a case number in b(). Values start at 1
      // because SparseIntArray.get returns 0 for a missing key, and b() and c() read 0 as "not
      // handled here". A new entry must take an unused positive case number and needs a matching
      // case in b(), or b() silently returns null for it.
      layoutIdMap.put(2131558428, 1);
      layoutIdMap.put( 2131558429, 2);
      layoutIdMap.put( 2131558430, 3);
      layoutIdMap.put( 2131558431, 4);
      layoutIdMap.put( 2131558433, 5);
      layoutIdMap.put( 2131558434, 6);
      layoutIdMap.put( 2131558435, 7);
      layoutIdMap.put( 2131558437, 8);
      layoutIdMap.put( 2131558438, 9);
      layoutIdMap.put( 2131558439, 10);
      layoutIdMap.put( 2131558440, 11);
      layoutIdMap.put( 2131558441, 12);
      layoutIdMap.put( 2131558442, 13);
      layoutIdMap.put( 2131558444, 14);
      layoutIdMap.put( 2131558473, 15);
      layoutIdMap.put( 2131558485, 16);
      layoutIdMap.put( 2131558486, 17);
      layoutIdMap.put( 2131558487, 18);
      layoutIdMap.put( 2131558490, 19);
      layoutIdMap.put( 2131558491, 20);
      layoutIdMap.put( 2131558493, 21);
      layoutIdMap.put( 2131558494, 22);
      layoutIdMap.put( 2131558495, 23);
      layoutIdMap.put( 2131558496, 24);
      layoutIdMap.put( 2131558497, 25);
      layoutIdMap.put( 2131558498, 26);
      layoutIdMap.put( 2131558500, 27);
      layoutIdMap.put( 2131558501, 28);
      layoutIdMap.put( 2131558503, 29);
      layoutIdMap.put( 2131558504, 30);
      layoutIdMap.put( 2131558505, 31);
      layoutIdMap.put( 2131558575, 32);
      layoutIdMap.put( 2131558585, 33);
      layoutIdMap.put( 2131558593, 34);
      layoutIdMap.put( 2131558594, 35);
   }

   /**
    * These mappers are searched for layouts that this one does not handle. The list holds only the
    * data binding library's base adapter mapper.
    */
   @Override
   public final List collectDependencies() {
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   /**
    * Returns a fully initialised binding for a single root view. It returns null when the layout
    * id is unknown, and it throws when the root has no tag or its tag names a different layout.
    * The order in every case is fixed: collect the views, construct the binding, mark everything
    * dirty, link included bindings to their parent, clear the marker tags, register the binding on
    * the root, and finally invalidate.
    */
   @Override
   public final ViewDataBinding b(View view, int layoutId) {
      // An unknown layout id yields 0 here, so the whole switch is skipped and null is returned.
      int mappedId = layoutIdMap.get(layoutId);
      if (mappedId > 0) {
         // The root's tag is the "layout/<name>_0" marker stored when the layout is built. It
         // identifies which layout file the view came from.
         Object tag = view.getTag();
         // A root without a tag cannot be checked against the requested layout, so this is treated
         // as a hard error and not as a miss.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }


         switch(mappedId) {
            case 1:
               if ("layout/activity_audio_select_0".equals(tag)) {
                  // The view count of 5 must cover every index read below, 0 through 4. A smaller
                  // count leaves the higher slots empty or out of range. The INCLUDES table tells
                  // the scan which slot holds a nested binding; here that is slot 1, which is cast
                  // to a binding type rather than a view.
                  Object[] bindings = ViewDataBinding.i(view, 5, ContentListBindingImpl.INCLUDES, ContentListBindingImpl.VIEW_IDS);
                  ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
                  TextItemBindingBase emptyBinding1 = (TextItemBindingBase)bindings[1];
                  AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
                  RecyclerView recyclerView4 = (RecyclerView)bindings[4];
                  ContentListBindingImpl binding = new ContentListBindingImpl(null, view, emptyBinding1, imageView3, recyclerView4);
                  // All bits set (-1L) marks every bound expression as dirty, so the first pass
                  // rebinds everything.
                  binding.dirtyFlags = -1L;
                  ViewDataBinding included = binding.emptyState;
                  // An include can be absent, for example in a variant of the layout, so the link
                  // to the parent is made only when it is present. The parent link lets changes in
                  // the nested binding reach this one.
                  if (included != null) {
                     included.mContainingBinding = binding;
                  }
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  // Registers this binding on the root view so the binding can be looked up again
                  // from that view.
                  binding.setRootTag(view);
                  // Schedules the first full rebind. It comes last so that the fields, parent
                  // links and tags are already in place when it runs.
                  binding.invalidateAll();
                  return binding;
               }

               // The tag is present but names another layout, or another variant of it. This is
               // treated as a caller error rather than a reason to return null.
               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_audio_select is invalid. Received: "));
            case 2:
               if ("layout/activity_creation_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, PanelListBindingImpl.INCLUDES, PanelListBindingImpl.VIEW_IDS);
                  ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
                  TextItemBindingBase emptyBinding1 = (TextItemBindingBase)bindings[1];
                  AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
                  RecyclerView recyclerView4 = (RecyclerView)bindings[4];
                  PanelListBindingImpl binding = new PanelListBindingImpl(null, view, emptyBinding1, imageView3, recyclerView4);
                  binding.dirtyFlags = -1L;
                  ViewDataBinding included = binding.emptyState;
                  if (included != null) {
                     included.mContainingBinding = binding;
                  }
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_creation is invalid. Received: "));
            case 3:
               if ("layout/activity_feedback_0".equals(tag)) {
                  // The local casts exist only to check that each slot holds the expected type,
                  // and a wrong type throws ClassCastException. This binding receives none of
                  // them, and its constructor gets 0 as its last argument.
                  Object[] bindings = ViewDataBinding.i(view, 10, null, SimpleBindingImpl.VIEW_IDS);
                  MaterialButton button7 = (MaterialButton)bindings[7];
                  TextInputEditText editText6 = (TextInputEditText)bindings[6];
                  TextInputEditText editText4 = (TextInputEditText)bindings[4];
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  LinearLayout linearLayout8 = (LinearLayout)bindings[8];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  TextInputLayout inputLayout5 = (TextInputLayout)bindings[5];
                  TextInputLayout inputLayout3 = (TextInputLayout)bindings[3];
                  ProgressBar progressBar9 = (ProgressBar)bindings[9];
                  SimpleBindingImpl binding = new SimpleBindingImpl(null, view, 0);
                  binding.dirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_feedback is invalid. Received: "));
            case 4:
               if ("layout/activity_full_templaye_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 8, null, BaseBindingImpl.VIEW_IDS);
                  MaterialButton button7 = (MaterialButton)bindings[7];
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  ProgressBar progressBar6 = (ProgressBar)bindings[6];
                  RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
                  StyledPlayerView playerView5 = (StyledPlayerView)bindings[5];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  BaseBindingImpl binding = new BaseBindingImpl(null, view, 0);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_full_templaye is invalid. Received: "));
            case 5:
               if ("layout/activity_main_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 12, MainBindingImpl.INCLUDES, MainBindingImpl.VIEW_IDS);
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  ConstraintLayout layout8 = (ConstraintLayout)bindings[8];
                  ConstraintLayout layout10 = (ConstraintLayout)bindings[10];
                  ConstraintLayout layout4 = (ConstraintLayout)bindings[4];
                  TextItemBindingBase emptyBinding3 = (TextItemBindingBase)bindings[3];
                  AppCompatImageView imageView7 = (AppCompatImageView)bindings[7];
                  AppCompatImageView imageView6 = (AppCompatImageView)bindings[6];
                  AppCompatImageView imageView5 = (AppCompatImageView)bindings[5];
                  RecyclerView recyclerView2 = (RecyclerView)bindings[2];
                  RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
                  AppCompatTextView textView9 = (AppCompatTextView)bindings[9];
                  AppCompatTextView textView11 = (AppCompatTextView)bindings[11];
                  MainBindingImpl binding = new MainBindingImpl(null, view, layout0, layout10, emptyBinding3, imageView7, imageView5, recyclerView2, relativeLayout1, textView9);
                  binding.dirtyFlags = -1L;
                  // Here the root is held in a field of the binding and cleared through that
                  // field. In cases 1 through 4 it is cleared through bindings[0] instead.
                  binding.rootLayout.setTag(null);
                  ViewDataBinding included = binding.emptyState;
                  if (included != null) {
                     included.mContainingBinding = binding;
                  }
                  // Besides the root, the RecyclerView and the RelativeLayout carried marker tags
                  // and are cleared as well.
                  binding.recyclerView.setTag(null);
                  binding.relativeLayout.setTag(null);
                  // This stores the binding under a fixed view-tag key instead of calling
                  // setRootTag(). Reading it back needs the same key, 2131362008.
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_main is invalid. Received: "));
            case 6:
               if ("layout/activity_onborading_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 3, null, TabPagerBindingImpl.VIEW_IDS);
                  TabLayout tabLayout2 = (TabLayout)bindings[2];
                  ViewPager viewPager1 = (ViewPager)bindings[1];
                  TabPagerBindingImpl binding = new TabPagerBindingImpl(null, view, tabLayout2, viewPager1);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_onborading is invalid. Received: "));
            case 7:
               if ("layout/activity_premium_0".equals(tag)) {
                  // This layout has two includes, in slots 2 and 3, and each is cast to its own
                  // nested binding type. The count of 11 covers slots 0 through 10.
                  Object[] bindings = ViewDataBinding.i(view, 11, CalendarBindingImpl.INCLUDES, CalendarBindingImpl.VIEW_IDS);
                  HorizontalScrollView horizontalScrollView9 = (HorizontalScrollView)bindings[9];
                  AppCompatImageView imageView5 = (AppCompatImageView)bindings[5];
                  ScrollView scrollView6 = (ScrollView)bindings[6];
                  CardButtonsBindingBase monthBinding2 = (CardButtonsBindingBase)bindings[2];
                  AppCompatTextView textView7 = (AppCompatTextView)bindings[7];
                  AppCompatTextView textView8 = (AppCompatTextView)bindings[8];
                  AppCompatTextView textView10 = (AppCompatTextView)bindings[10];
                  TextureView textureView4 = (TextureView)bindings[4];
                  CardTextBindingBase yearBinding3 = (CardTextBindingBase)bindings[3];
                  CalendarBindingImpl binding = new CalendarBindingImpl(null, view, imageView5, monthBinding2, textView10, textureView4, yearBinding3);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  ((LinearLayout)bindings[1]).setTag(null);
                  ViewDataBinding monthIncluded = binding.monthView;
                  if (monthIncluded != null) {
                     monthIncluded.mContainingBinding = binding;
                  }
                  ViewDataBinding yearIncluded = binding.yearView;
                  if (yearIncluded != null) {
                     yearIncluded.mContainingBinding = binding;
                  }
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_premium is invalid. Received: "));
            case 8:
               if ("layout/activity_setting_0".equals(tag)) {
                  // The count of 25 covers slots 0 through 24. Only some of the cast views are
                  // passed to the constructor; the rest are only checked for their type.
                  Object[] bindings = ViewDataBinding.i(view, 25, null, ExtendedThumbnailGridBinding.VIEW_IDS);
                  ConstraintLayout layout13 = (ConstraintLayout)bindings[13];
                  ConstraintLayout layout9 = (ConstraintLayout)bindings[9];
                  ConstraintLayout layout3 = (ConstraintLayout)bindings[3];
                  ConstraintLayout layout21 = (ConstraintLayout)bindings[21];
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  ConstraintLayout layout17 = (ConstraintLayout)bindings[17];
                  AppCompatImageView imageView14 = (AppCompatImageView)bindings[14];
                  AppCompatImageView imageView10 = (AppCompatImageView)bindings[10];
                  AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
                  AppCompatImageView imageView22 = (AppCompatImageView)bindings[22];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  AppCompatImageView imageView18 = (AppCompatImageView)bindings[18];
                  AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
                  AppCompatTextView textView5 = (AppCompatTextView)bindings[5];
                  AppCompatTextView textView15 = (AppCompatTextView)bindings[15];
                  AppCompatTextView textView16 = (AppCompatTextView)bindings[16];
                  AppCompatTextView textView11 = (AppCompatTextView)bindings[11];
                  AppCompatTextView textView12 = (AppCompatTextView)bindings[12];
                  AppCompatTextView textView7 = (AppCompatTextView)bindings[7];
                  AppCompatTextView textView23 = (AppCompatTextView)bindings[23];
                  AppCompatTextView textView24 = (AppCompatTextView)bindings[24];
                  AppCompatTextView textView19 = (AppCompatTextView)bindings[19];
                  AppCompatTextView textView20 = (AppCompatTextView)bindings[20];
                  RoundedImageView roundedImageView8 = (RoundedImageView)bindings[8];
                  ExtendedThumbnailGridBinding binding = new ExtendedThumbnailGridBinding(null, view, layout13, layout9, layout3, layout21, layout17, imageView2);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_setting is invalid. Received: "));
            case 9:
               if ("layout/activity_splash_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 2, null, PlaceholderItemBinding.VIEW_IDS);
                  AppCompatImageView imageView1 = (AppCompatImageView)bindings[1];
                  PlaceholderItemBinding binding = new PlaceholderItemBinding(null, view, 0);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_splash is invalid. Received: "));
            case 10:
               if ("layout/activity_template_edit_0".equals(tag)) {
                  // The count of 20 covers slots 0 through 19. There are six includes, in slots 1
                  // through 6, and each one gets its own parent link below.
                  Object[] bindings = ViewDataBinding.i(view, 20, EditorPanelItemBinding.INCLUDES, EditorPanelItemBinding.VIEW_IDS);
                  AudioTrimBindingBase audioTrimBinding4 = (AudioTrimBindingBase)bindings[4];
                  ConstraintLayout layout7 = (ConstraintLayout)bindings[7];
                  ConstraintLayout layout14 = (ConstraintLayout)bindings[14];
                  RecyclerBindingBase imagesBinding2 = (RecyclerBindingBase)bindings[2];
                  AppCompatImageView imageView8 = (AppCompatImageView)bindings[8];
                  AppCompatImageView imageView16 = (AppCompatImageView)bindings[16];
                  AppCompatImageView imageView18 = (AppCompatImageView)bindings[18];
                  MaterialButton button11 = (MaterialButton)bindings[11];
                  AppCompatImageView imageView9 = (AppCompatImageView)bindings[9];
                  AppCompatImageView imageView19 = (AppCompatImageView)bindings[19];
                  AppCompatImageView imageView15 = (AppCompatImageView)bindings[15];
                  AppCompatImageView imageView17 = (AppCompatImageView)bindings[17];
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  LottieCardBinding videoBinding1 = (LottieCardBinding)bindings[1];
                  ProgressCardBinding progressBinding5 = (ProgressCardBinding)bindings[5];
                  AppCompatSeekBar seekBar12 = (AppCompatSeekBar)bindings[12];
                  ButtonListBinding textsBinding3 = (ButtonListBinding)bindings[3];
                  RootLayoutBinding successBinding6 = (RootLayoutBinding)bindings[6];
                  AppCompatTextView textView10 = (AppCompatTextView)bindings[10];
                  AppCompatTextView textView13 = (AppCompatTextView)bindings[13];
                  EditorPanelItemBinding binding = new EditorPanelItemBinding(null, view, audioTrimBinding4, layout14, imagesBinding2, imageView8, button11, imageView9, imageView19, imageView15, imageView17, layout0, videoBinding1, progressBinding5, seekBar12, textsBinding3, successBinding6, textView13);
                  binding.dirtyFlags = -1L;
                  ViewDataBinding videoIncluded = binding.videoContainer;
                  if (videoIncluded != null) {
                     videoIncluded.mContainingBinding = binding;
                  }
                  ViewDataBinding imagesIncluded = binding.imagesContainer;
                  if (imagesIncluded != null) {
                     imagesIncluded.mContainingBinding = binding;
                  }
                  // The timeline container carries a marker tag that is cleared in the middle of
                  // the parent-link sequence. This clearing does not depend on the links made
                  // before or after it.
                  binding.timelineContainer.setTag(null);
                  ViewDataBinding textsIncluded = binding.textsContainer;
                  if (textsIncluded != null) {
                     textsIncluded.mContainingBinding = binding;
                  }
                  ViewDataBinding audioTrimIncluded = binding.audioTrimContainer;
                  if (audioTrimIncluded != null) {
                     audioTrimIncluded.mContainingBinding = binding;
                  }
                  ViewDataBinding progressIncluded = binding.progressDialog;
                  if (progressIncluded != null) {
                     progressIncluded.mContainingBinding = binding;
                  }
                  ViewDataBinding successIncluded = binding.themeSuccessDialog;
                  if (successIncluded != null) {
                     successIncluded.mContainingBinding = binding;
                  }
                  // As in case 5, the binding is stored under the fixed tag key rather than
                  // through setRootTag().
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_template_edit is invalid. Received: "));
            case 11:
               if ("layout/activity_template_list_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, RecyclerLayoutItemBinding.VIEW_IDS);
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  RecyclerView recyclerView4 = (RecyclerView)bindings[4];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  RecyclerLayoutItemBinding binding = new RecyclerLayoutItemBinding(null, view, imageView2, recyclerView4, textView3);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_template_list is invalid. Received: "));
            case 12:
               if ("layout/activity_video_share_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 15, null, VideoOverlayBinding.VIEW_IDS);
                  FrameLayout frameLayout14 = (FrameLayout)bindings[14];
                  MaterialCardView cardView13 = (MaterialCardView)bindings[13];
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
                  AppCompatImageView imageView11 = (AppCompatImageView)bindings[11];
                  AppCompatImageView imageView10 = (AppCompatImageView)bindings[10];
                  AppCompatImageView imageView12 = (AppCompatImageView)bindings[12];
                  AppCompatImageView imageView9 = (AppCompatImageView)bindings[9];
                  LinearLayout linearLayout8 = (LinearLayout)bindings[8];
                  AppCompatImageView imageView7 = (AppCompatImageView)bindings[7];
                  RelativeLayout relativeLayout6 = (RelativeLayout)bindings[6];
                  RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
                  VideoView videoView5 = (VideoView)bindings[5];
                  VideoOverlayBinding binding = new VideoOverlayBinding(null, view, frameLayout14, imageView2, imageView3, imageView11, imageView10, imageView12, imageView9, imageView7, relativeLayout6, videoView5);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_video_share is invalid. Received: "));
            case 13:
               if ("layout/activity_view_video_dailog_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 3, null, ExoPlayerBinding.VIEW_IDS);
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  PlayerView playerView1 = (PlayerView)bindings[1];
                  ExoPlayerBinding binding = new ExoPlayerBinding(null, view, imageView2, playerView1);
                  binding.dirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for activity_view_video_dailog is invalid. Received: "));
            case 14:
               if ("layout/audio_trim_container_0".equals(tag)) {
                  // This layout is used inside activity_template_edit as an include. Its binding
                  // is still created on its own here, from its own root.
                  Object[] bindings = ViewDataBinding.i(view, 13, null, AudioTrimBindingImpl.VIEW_IDS);
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  MaterialButton button8 = (MaterialButton)bindings[8];
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  MarkerView markerView6 = (MarkerView)bindings[6];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  AppCompatImageView imageView11 = (AppCompatImageView)bindings[11];
                  LottieAnimationView animationView9 = (LottieAnimationView)bindings[9];
                  MaterialCardView cardView3 = (MaterialCardView)bindings[3];
                  MarkerView markerView5 = (MarkerView)bindings[5];
                  SwitchMaterial switch7 = (SwitchMaterial)bindings[7];
                  MaterialButton button12 = (MaterialButton)bindings[12];
                  AppCompatTextView textView10 = (AppCompatTextView)bindings[10];
                  WaveformView waveformView4 = (WaveformView)bindings[4];
                  AudioTrimBindingImpl binding = new AudioTrimBindingImpl(null, view, layout0, button8, layout1, markerView6, imageView2, imageView11, animationView9, markerView5, switch7, button12, textView10, waveformView4);
                  binding.dirtyFlags = -1L;
                  // For include-type layouts like this one, the root is the binding's rootLayout
                  // field and is cleared through it. The binding is then stored under the fixed
                  // tag key.
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for audio_trim_container is invalid. Received: "));
            case 15:
               // This small layout is the include that cases 1, 2 and 5 cast to
               // TextItemBindingBase.
               if ("layout/empty_view_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 3, null, TextItemBindingImpl.VIEW_IDS);
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
                  AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
                  TextItemBindingImpl binding = new TextItemBindingImpl(null, view, layout0, textView2);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for empty_view is invalid. Received: "));
            case 16:
               if ("layout/fragment_onbording_one_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, VideoBindingImpl.VIEW_IDS);
                  RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
                  AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  VideoView videoView1 = (VideoView)bindings[1];
                  VideoBindingImpl binding = new VideoBindingImpl(null, view, relativeLayout4, videoView1);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for fragment_onbording_one is invalid. Received: "));
            case 17:
               if ("layout/fragment_onbording_two_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, VideoPlayerBindingImpl.VIEW_IDS);
                  RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
                  AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  VideoView videoView1 = (VideoView)bindings[1];
                  VideoPlayerBindingImpl binding = new VideoPlayerBindingImpl(null, view, relativeLayout4, videoView1);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for fragment_onbording_two is invalid. Received: "));
            case 18:
               if ("layout/images_container_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 3, null, RecyclerBindingImpl.VIEW_IDS);
                  AppCompatImageView imageView1 = (AppCompatImageView)bindings[1];
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  RecyclerView recyclerView2 = (RecyclerView)bindings[2];
                  RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, imageView1, layout0, recyclerView2);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for images_container is invalid. Received: "));
            case 19:
               if ("layout/item_dash_list_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, LottieImageBindingImpl.VIEW_IDS);
                  LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
                  AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
                  LottieAnimationView animationView2 = (LottieAnimationView)bindings[2];
                  RoundedImageView roundedImageView3 = (RoundedImageView)bindings[3];
                  LottieImageBindingImpl binding = new LottieImageBindingImpl(null, view, animationView1, imageView4, animationView2, roundedImageView3);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_dash_list is invalid. Received: "));
            case 20:
               if ("layout/item_image_edit_template_0".equals(tag)) {
                  // This binding does all of its setup in its own constructor, so none of the slot
                  // scanning done in the other cases happens here.
                  return new FrameImageBindingImpl(view);
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_image_edit_template is invalid. Received: "));
            case 21:
               if ("layout/item_loading_0".equals(tag)) {
                  // As in case 20, all setup takes place inside the constructor.
                  return new ProgressBindingImpl(view);
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_loading is invalid. Received: "));
            case 22:
               if ("layout/item_main_dashlist_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 6, null, ShimmerCardBindingImpl.VIEW_IDS);
                  CardView cardView4 = (CardView)bindings[4];
                  ShimmerFrameLayout shimmerLayout5 = (ShimmerFrameLayout)bindings[5];
                  AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
                  RoundedImageView roundedImageView1 = (RoundedImageView)bindings[1];
                  LottieAnimationView animationView2 = (LottieAnimationView)bindings[2];
                  ShimmerCardBindingImpl binding = new ShimmerCardBindingImpl(null, view, cardView4, shimmerLayout5, imageView3, roundedImageView1, animationView2);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_main_dashlist is invalid. Received: "));
            case 23:
               if ("layout/item_month_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 7, null, CardButtonsBindingImpl.VIEW_IDS);
                  MaterialButton button5 = (MaterialButton)bindings[5];
                  MaterialCardView cardView2 = (MaterialCardView)bindings[2];
                  LinearLayout linearLayout1 = (LinearLayout)bindings[1];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
                  AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
                  CardButtonsBindingImpl binding = new CardButtonsBindingImpl(null, view, button5, cardView2, linearLayout1, textView3, textView4, textView6);
                  binding.dirtyFlags = -1L;
                  // The button row carried a marker tag of its own, so it is cleared along with
                  // the root.
                  binding.buttonRow.setTag(null);
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_month is invalid. Received: "));
            case 24:
               if ("layout/item_sound_layout_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 7, null, RelativeButtonsBindingImpl.VIEW_IDS);
                  MaterialButton button6 = (MaterialButton)bindings[6];
                  AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
                  AppCompatTextView textView5 = (AppCompatTextView)bindings[5];
                  AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
                  RelativeButtonsBindingImpl binding = new RelativeButtonsBindingImpl(null, view, button6, imageView3, imageView2, relativeLayout1, textView5, textView4);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_sound_layout is invalid. Received: "));
            case 25:
               if ("layout/item_text_picker_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 2, null, EditTextBindingImpl.VIEW_IDS);
                  AppCompatEditText editText1 = (AppCompatEditText)bindings[1];
                  EditTextBindingImpl binding = new EditTextBindingImpl(null, view, editText1);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_text_picker is invalid. Received: "));
            case 26:
               if ("layout/item_year_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 7, null, CardTextBindingImpl.VIEW_IDS);
                  MaterialButton button5 = (MaterialButton)bindings[5];
                  MaterialCardView cardView2 = (MaterialCardView)bindings[2];
                  LinearLayout linearLayout1 = (LinearLayout)bindings[1];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
                  AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
                  CardTextBindingImpl binding = new CardTextBindingImpl(null, view, button5, cardView2, linearLayout1, textView3, textView4, textView6);
                  binding.dirtyFlags = -1L;
                  binding.buttonRow.setTag(null);
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for item_year is invalid. Received: "));
            case 27:
               if ("layout/layout_dialog_theme_success_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 4, null, RootLayoutBindingImpl.VIEW_IDS);
                  MaterialButton button3 = (MaterialButton)bindings[3];
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
                  AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
                  RootLayoutBindingImpl binding = new RootLayoutBindingImpl(null, view, layout0);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for layout_dialog_theme_success is invalid. Received: "));
            case 28:
               if ("layout/layout_gallery_album_con_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, CardImageBindingImpl.VIEW_IDS);
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  RoundedImageView roundedImageView3 = (RoundedImageView)bindings[3];
                  RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
                  AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
                  CardImageBindingImpl binding = new CardImageBindingImpl(null, view, imageView2, roundedImageView3, textView4);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for layout_gallery_album_con is invalid. Received: "));
            case 29:
               if ("layout/layout_select_photos_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 3, null, ImageCardBindingImpl.VIEW_IDS);
                  RoundedImageView roundedImageView1 = (RoundedImageView)bindings[1];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  ImageCardBindingImpl binding = new ImageCardBindingImpl(null, view, roundedImageView1, imageView2);
                  binding.dirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for layout_select_photos is invalid. Received: "));
            case 30:
               if ("layout/list_item_header_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, TextListBindingImpl.VIEW_IDS);
                  ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
                  RecyclerView recyclerView4 = (RecyclerView)bindings[4];
                  AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  TextListBindingImpl binding = new TextListBindingImpl(null, view, recyclerView4, textView2, textView3);
                  binding.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for list_item_header is invalid. Received: "));
            case 31:
               if ("layout/lottie_image_9_16_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 4, null, SimpleTextBindingImpl.VIEW_IDS);
                  LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
                  LottieAnimationView animationView2 = (LottieAnimationView)bindings[2];
                  RoundedImageView roundedImageView3 = (RoundedImageView)bindings[3];
                  // Nothing is passed to this constructor, so the three cast views serve only as
                  // type checks.
                  SimpleTextBindingImpl binding = new SimpleTextBindingImpl(null, view, 0);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for lottie_image_9_16 is invalid. Received: "));
            case 32:
               if ("layout/progress_dialog_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 7, null, ProgressCardBindingImpl.VIEW_IDS);
                  ProgressBar progressBar5 = (ProgressBar)bindings[5];
                  MaterialCardView cardView1 = (MaterialCardView)bindings[1];
                  FrameLayout frameLayout2 = (FrameLayout)bindings[2];
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
                  AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
                  AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
                  ProgressCardBindingImpl binding = new ProgressCardBindingImpl(null, view, progressBar5, cardView1, frameLayout2, layout0, textView3, textView6);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for progress_dialog is invalid. Received: "));
            case 33:
               if ("layout/texts_container_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 5, null, ButtonListBindingImpl.VIEW_IDS);
                  AppCompatImageView imageView1 = (AppCompatImageView)bindings[1];
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  MaterialButton button3 = (MaterialButton)bindings[3];
                  RecyclerView recyclerView2 = (RecyclerView)bindings[2];
                  AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
                  ButtonListBindingImpl binding = new ButtonListBindingImpl(null, view, imageView1, layout0, button3, recyclerView2, textView4);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362008, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for texts_container is invalid. Received: "));
            case 34:
               if ("layout/video_container_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 6, null, LottieCardItemBinding.VIEW_IDS);
                  LottieAnimationView animationView3 = (LottieAnimationView)bindings[3];
                  MaterialCardView cardView1 = (MaterialCardView)bindings[1];
                  AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
                  AppCompatImageView imageView5 = (AppCompatImageView)bindings[5];
                  // The custom Container in slot 2 is checked for its type but is not passed to
                  // the binding.
                  Container container2 = (Container)bindings[2];
                  LottieCardItemBinding binding = new LottieCardItemBinding(null, view, animationView3, cardView1, imageView4, imageView5);
                  binding.dirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for video_container is invalid. Received: "));
            case 35:
               if ("layout/video_list_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.i(view, 4, null, RoundedPreviewItemBinding.VIEW_IDS);
                  RoundedImageView roundedImageView1 = (RoundedImageView)bindings[1];
                  AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
                  AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
                  RoundedPreviewItemBinding binding = new RoundedPreviewItemBinding(null, view, roundedImageView1, imageView3, imageView2);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(PathJoiner.concat(tag, "The tag for video_list is invalid. Received: "));
         }
      }

      // Reached only for layout ids that are not in layoutIdMap. Every mapped id either returns a
      // binding or throws above.
      return null;
   }

   /**
    * This overload handles layouts whose content spans several root views. None of the layouts
    * here are handled that way, so it always returns null. For a known layout id it still insists
    * that the first view carries a tag.
    */
   @Override
   public final ViewDataBinding c(View[] views, int layoutId) {
      // With no views there is nothing to check, so it returns null without consulting the map.
      if (views.length == 0) {
         return null;
      } else {
         if (layoutIdMap.get(layoutId) > 0) {
            // Only the first view's tag is examined. A missing tag throws, but a tag that is
            // present is never compared with a layout name.
            if (views[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      }
   }
}
