/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding for the
 * androidx data binding library. The static block fills two lookup tables once, when the class
 * loads. layoutIdMap sends a layout id to a case number, and layoutIdByTag sends a root tag string
 * back to its layout id. getDataBinder looks the layout up in layoutIdMap, checks the view's tag
 * against the one expected string, then binds. getLayoutId serves the reverse lookup by tag.
 * Layouts not in the tables give null or 0, and collectDependencies hands the library one more
 * mapper to consult.
 */
package instagram.story.maker.snapstory;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AudioTrimBindingImpl;
import app.databinding.BaseBindingImpl;
import app.databinding.ButtonListBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.CardButtonsBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardTextBindingImpl;
import app.databinding.ContentListBindingImpl;
import app.databinding.EditTextBindingImpl;
import app.databinding.EditorPanelItemBinding;
import app.databinding.ExoPlayerBinding;
import app.databinding.ExtendedThumbnailGridBinding;
import app.databinding.FrameImageBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.LottieCardItemBinding;
import app.databinding.LottieImageBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PanelListBindingImpl;
import app.databinding.PlaceholderItemBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.ProgressCardBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerLayoutItemBinding;
import app.databinding.RelativeButtonsBindingImpl;
import app.databinding.RootLayoutBindingImpl;
import app.databinding.RoundedPreviewItemBinding;
import app.databinding.ShimmerCardBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.TextListBindingImpl;
import app.databinding.VideoBindingImpl;
import app.databinding.VideoOverlayBinding;
import app.databinding.VideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both tables are public, static and mutable, and every instance shares them. The methods only
 * read them after the static block has run, and the JVM finishes that block before any method of
 * the class can be called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps a layout resource id to the case index used in getDataBinder()
   public static final SparseIntArray layoutIdMap = new SparseIntArray(35);

   // Maps a root tag, "layout/<name>_0", back to its layout resource id
   public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(35);

   static {
      // Each key is a layout resource id and each value is a case number in getDataBinder(). Values
      // start at 1: SparseIntArray.get gives 0 for a missing key, and getDataBinder reads 0 as "not
      // handled here". A new entry must take an unused positive case number and needs a matching
      // case in getDataBinder(), or getDataBinder() silently returns null for it.
      layoutIdMap.put(R.layout.activity_audio_select, 1);
      layoutIdMap.put(R.layout.activity_creation, 2);
      layoutIdMap.put(R.layout.activity_feedback, 3);
      layoutIdMap.put(R.layout.activity_full_templaye, 4);
      layoutIdMap.put(R.layout.activity_main, 5);
      layoutIdMap.put(R.layout.activity_onborading, 6);
      layoutIdMap.put(R.layout.activity_premium, 7);
      layoutIdMap.put(R.layout.activity_setting, 8);
      layoutIdMap.put(R.layout.activity_splash, 9);
      layoutIdMap.put(R.layout.activity_template_edit, 10);
      layoutIdMap.put(R.layout.activity_template_list, 11);
      layoutIdMap.put(R.layout.activity_video_share, 12);
      layoutIdMap.put(R.layout.activity_view_video_dailog, 13);
      layoutIdMap.put(R.layout.audio_trim_container, 14);
      layoutIdMap.put(R.layout.empty_view, 15);
      layoutIdMap.put(R.layout.fragment_onbording_one, 16);
      layoutIdMap.put(R.layout.fragment_onbording_two, 17);
      layoutIdMap.put(R.layout.images_container, 18);
      layoutIdMap.put(R.layout.item_dash_list, 19);
      layoutIdMap.put(R.layout.item_image_edit_template, 20);
      layoutIdMap.put(R.layout.item_loading, 21);
      layoutIdMap.put(R.layout.item_main_dashlist, 22);
      layoutIdMap.put(R.layout.item_month, 23);
      layoutIdMap.put(R.layout.item_sound_layout, 24);
      layoutIdMap.put(R.layout.item_text_picker, 25);
      layoutIdMap.put(R.layout.item_year, 26);
      layoutIdMap.put(R.layout.layout_dialog_theme_success, 27);
      layoutIdMap.put(R.layout.layout_gallery_album_con, 28);
      layoutIdMap.put(R.layout.layout_select_photos, 29);
      layoutIdMap.put(R.layout.list_item_header, 30);
      layoutIdMap.put(R.layout.lottie_image_9_16, 31);
      layoutIdMap.put(R.layout.progress_dialog, 32);
      layoutIdMap.put(R.layout.texts_container, 33);
      layoutIdMap.put(R.layout.video_container, 34);
      // The highest case number is 35, the same as the capacity given to both tables. Capacity is
      // only an initial size, so adding entries past it grows a table rather than failing.
      layoutIdMap.put(R.layout.video_list, 35);
      // Each tag is the layout's file name with a "layout/" prefix and an "_0" suffix. The same
      // strings appear again as literals in getDataBinder, so renaming a layout means changing
      // three things: the key here, the R reference in layoutIdMap, and the literal in its case.
      layoutIdByTag.put("layout/activity_audio_select_0", R.layout.activity_audio_select);
      layoutIdByTag.put("layout/activity_creation_0", R.layout.activity_creation);
      layoutIdByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIdByTag.put("layout/activity_full_templaye_0", R.layout.activity_full_templaye);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_onborading_0", R.layout.activity_onborading);
      layoutIdByTag.put("layout/activity_premium_0", R.layout.activity_premium);
      layoutIdByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByTag.put("layout/activity_template_edit_0", R.layout.activity_template_edit);
      layoutIdByTag.put("layout/activity_template_list_0", R.layout.activity_template_list);
      layoutIdByTag.put("layout/activity_video_share_0", R.layout.activity_video_share);
      layoutIdByTag.put("layout/activity_view_video_dailog_0", R.layout.activity_view_video_dailog);
      layoutIdByTag.put("layout/audio_trim_container_0", R.layout.audio_trim_container);
      layoutIdByTag.put("layout/empty_view_0", R.layout.empty_view);
      layoutIdByTag.put("layout/fragment_onbording_one_0", R.layout.fragment_onbording_one);
      layoutIdByTag.put("layout/fragment_onbording_two_0", R.layout.fragment_onbording_two);
      layoutIdByTag.put("layout/images_container_0", R.layout.images_container);
      layoutIdByTag.put("layout/item_dash_list_0", R.layout.item_dash_list);
      layoutIdByTag.put("layout/item_image_edit_template_0", R.layout.item_image_edit_template);
      layoutIdByTag.put("layout/item_loading_0", R.layout.item_loading);
      layoutIdByTag.put("layout/item_main_dashlist_0", R.layout.item_main_dashlist);
      layoutIdByTag.put("layout/item_month_0", R.layout.item_month);
      layoutIdByTag.put("layout/item_sound_layout_0", R.layout.item_sound_layout);
      layoutIdByTag.put("layout/item_text_picker_0", R.layout.item_text_picker);
      layoutIdByTag.put("layout/item_year_0", R.layout.item_year);
      layoutIdByTag.put("layout/layout_dialog_theme_success_0", R.layout.layout_dialog_theme_success);
      layoutIdByTag.put("layout/layout_gallery_album_con_0", R.layout.layout_gallery_album_con);
      layoutIdByTag.put("layout/layout_select_photos_0", R.layout.layout_select_photos);
      layoutIdByTag.put("layout/list_item_header_0", R.layout.list_item_header);
      layoutIdByTag.put("layout/lottie_image_9_16_0", R.layout.lottie_image_9_16);
      layoutIdByTag.put("layout/progress_dialog_0", R.layout.progress_dialog);
      layoutIdByTag.put("layout/texts_container_0", R.layout.texts_container);
      layoutIdByTag.put("layout/video_container_0", R.layout.video_container);
      // Every layout in layoutIdMap also has a tag here. A layout left out of this table would
      // still bind through getDataBinder, but getLayoutId would return 0 for its tag.
      layoutIdByTag.put("layout/video_list_0", R.layout.video_list);
   }

   /**
    * Returns the layout a root tag names, or 0 for a tag this mapper does not know.
    */
   @Override
   public final int getLayoutId(String tag) {
      // A null tag short-circuits before HashMap.get, and an unknown tag gets null from the map,
      // so both end as 0. Example: "layout/item_year_0" gives R.layout.item_year, while
      // "layout/item_year_1" gives 0.
      Integer layoutId = tag == null ? null : layoutIdByTag.get(tag);
      // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
      // NullPointerException here.
      return layoutId == null ? 0 : layoutId;
   }

   /**
    * Names the binding variable ids: 0 stands for all of them, 1 is activity_main's adapter.
    */
   @Override
   public final String convertBrIdToString(int localId) {
      // Any id other than 0 and 1, negatives included, reaches default and gives null.
      switch (localId) {
         case 0:
            return "_all";
         case 1:
            return "adapter";
         default:
            return null;
      }
   }

   @Override
   public final List collectDependencies() {
      // A fresh one-element list is built on each call, holding a new mapper from the androidx
      // baseAdapters package. Nothing is cached, so every call allocates both the list and the
      // mapper.
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   /**
    * Null means this mapper does not handle the layout. A known layout with a missing or wrong tag
    * throws instead, so the two failures stay distinguishable.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a layout id with no entry. So a layout from another
      // module, or a layoutId of 0, skips the whole block and ends at the final return. Example:
      // R.layout.item_month maps to 23, passes the test and reaches case 23.
      int mappedId = layoutIdMap.get(layoutId);
      if (mappedId > 0) {
         // The tag is read only for layouts known here, so a view from an unknown layout may have
         // no tag without causing an exception.
         Object tag = view.getTag();
         if (tag == null) {
            // A known layout whose root has no tag throws instead of falling through to the null
            // at the end, which a caller could not tell apart from an unknown layout.
            throw new RuntimeException("view must have a tag");
         }


         // Each case from 1 to 35 either returns a binding or throws, so no case falls through to
         // the next. With the table as filled above, the null at the end is reached only for
         // layout ids absent from layoutIdMap. equals is called on the literal, so the tag may be
         // of any type. A non-String tag never matches and lands in that case's throw.
         switch(mappedId) {
            case 1:
               // The comparison is by exact string. A tag with another suffix, such as
               // "layout/activity_audio_select_1", fails here and throws below.
               if ("layout/activity_audio_select_0".equals(tag)) {
                  return ContentListBindingImpl.bind(component, view);
               }

               // The received tag is joined into the message by string concatenation, which calls
               // its toString, so the message shows what the view actually carried.
               throw new IllegalArgumentException("The tag for activity_audio_select is invalid. Received: " + tag);
            case 2:
               if ("layout/activity_creation_0".equals(tag)) {
                  return PanelListBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_creation is invalid. Received: " + tag);
            case 3:
               if ("layout/activity_feedback_0".equals(tag)) {
                  return SimpleBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case 4:
               if ("layout/activity_full_templaye_0".equals(tag)) {
                  return BaseBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_full_templaye is invalid. Received: " + tag);
            case 5:
               if ("layout/activity_main_0".equals(tag)) {
                  return MainBindingImpl.bind(component, view);
               }

               // Like every case, this one pairs its tag check with a fixed binding class;
               // changing the class a layout binds to means editing only the return line of its
               // case.
               throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 6:
               if ("layout/activity_onborading_0".equals(tag)) {
                  return TabPagerBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_onborading is invalid. Received: " + tag);
            case 7:
               if ("layout/activity_premium_0".equals(tag)) {
                  return CalendarBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
            case 8:
               if ("layout/activity_setting_0".equals(tag)) {
                  return ExtendedThumbnailGridBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 9:
               if ("layout/activity_splash_0".equals(tag)) {
                  return PlaceholderItemBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 10:
               if ("layout/activity_template_edit_0".equals(tag)) {
                  return EditorPanelItemBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_template_edit is invalid. Received: " + tag);
            case 11:
               if ("layout/activity_template_list_0".equals(tag)) {
                  return RecyclerLayoutItemBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
            case 12:
               if ("layout/activity_video_share_0".equals(tag)) {
                  return VideoOverlayBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_video_share is invalid. Received: " + tag);
            case 13:
               if ("layout/activity_view_video_dailog_0".equals(tag)) {
                  return ExoPlayerBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_view_video_dailog is invalid. Received: " + tag);
            case 14:
               if ("layout/audio_trim_container_0".equals(tag)) {
                  return AudioTrimBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for audio_trim_container is invalid. Received: " + tag);
            case 15:
               if ("layout/empty_view_0".equals(tag)) {
                  return TextItemBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
            case 16:
               if ("layout/fragment_onbording_one_0".equals(tag)) {
                  return VideoBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_onbording_one is invalid. Received: " + tag);
            case 17:
               if ("layout/fragment_onbording_two_0".equals(tag)) {
                  return VideoPlayerBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_onbording_two is invalid. Received: " + tag);
            case 18:
               if ("layout/images_container_0".equals(tag)) {
                  return RecyclerBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for images_container is invalid. Received: " + tag);
            case 19:
               if ("layout/item_dash_list_0".equals(tag)) {
                  return LottieImageBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for item_dash_list is invalid. Received: " + tag);
            case 20:
               if ("layout/item_image_edit_template_0".equals(tag)) {
                  // This case and case 21 build the binding through a public constructor taking
                  // the component and the view, while the other cases call a static bind method.
                  return new FrameImageBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_image_edit_template is invalid. Received: " + tag);
            case 21:
               if ("layout/item_loading_0".equals(tag)) {
                  // The tag check still runs before the constructor, so a wrong tag throws here
                  // exactly as it does in the bind-based cases.
                  return new ProgressBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
            case 22:
               if ("layout/item_main_dashlist_0".equals(tag)) {
                  return ShimmerCardBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for item_main_dashlist is invalid. Received: " + tag);
            case 23:
               if ("layout/item_month_0".equals(tag)) {
                  return CardButtonsBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
            case 24:
               if ("layout/item_sound_layout_0".equals(tag)) {
                  return RelativeButtonsBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for item_sound_layout is invalid. Received: " + tag);
            case 25:
               if ("layout/item_text_picker_0".equals(tag)) {
                  return EditTextBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for item_text_picker is invalid. Received: " + tag);
            case 26:
               if ("layout/item_year_0".equals(tag)) {
                  return CardTextBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
            case 27:
               if ("layout/layout_dialog_theme_success_0".equals(tag)) {
                  return RootLayoutBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for layout_dialog_theme_success is invalid. Received: " + tag);
            case 28:
               if ("layout/layout_gallery_album_con_0".equals(tag)) {
                  return CardImageBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for layout_gallery_album_con is invalid. Received: " + tag);
            case 29:
               if ("layout/layout_select_photos_0".equals(tag)) {
                  return ImageCardBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for layout_select_photos is invalid. Received: " + tag);
            case 30:
               if ("layout/list_item_header_0".equals(tag)) {
                  return TextListBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
            case 31:
               if ("layout/lottie_image_9_16_0".equals(tag)) {
                  return SimpleTextBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for lottie_image_9_16 is invalid. Received: " + tag);
            case 32:
               if ("layout/progress_dialog_0".equals(tag)) {
                  return ProgressCardBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
            case 33:
               if ("layout/texts_container_0".equals(tag)) {
                  return ButtonListBindingImpl.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for texts_container is invalid. Received: " + tag);
            case 34:
               if ("layout/video_container_0".equals(tag)) {
                  // The pairing of layout and binding class is fixed by each case alone;
                  // layoutIdMap only chooses the case number, so swapping two numbers in the
                  // static block would send each layout to the other's binding.
                  return LottieCardItemBinding.bind(component, view);
               }

               throw new IllegalArgumentException("The tag for video_container is invalid. Received: " + tag);
            case 35:
               if ("layout/video_list_0".equals(tag)) {
                  return RoundedPreviewItemBinding.bind(component, view);
               }

               // The last case, matching the highest value stored in layoutIdMap; a new layout
               // needs case 36 here and the value 36 in the static block.
               throw new IllegalArgumentException("The tag for video_list is invalid. Received: " + tag);
         }
      }

      // Reached when layoutId has no positive entry in layoutIdMap. A null result tells the caller
      // this mapper does not handle the layout.
      return null;
   }

   /**
    * Takes an array of root views for one layout id, with the same layout lookup and tag rule as
    * the single-view overload.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty array returns at once, before layoutIdMap is consulted or any tag is read.
      if (views.length == 0) {
         return null;
      } else {
         // Only the first view's tag is checked, and only for a layout known to layoutIdMap. A
         // missing tag throws the same RuntimeException as the single-view overload. The other
         // views in the array are not examined.
         if (layoutIdMap.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      }
   }
}
