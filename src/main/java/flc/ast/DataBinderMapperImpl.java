/*
 * Turns an inflated view plus its layout resource id into the matching ViewDataBinding, and turns
 * a root view's tag string back into a layout resource id. getDataBinder maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number and switches on that number. Only then
 * does it check the view's tag against the one string that layout accepts. getLayoutId answers the
 * reverse question from LayoutTagMap. Both tables are filled in static initialisers, and the shown
 * methods only read them.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityHeadDetailsBindingImpl;
import flc.ast.databinding.ActivityHeadListBindingImpl;
import flc.ast.databinding.ActivityHomeDetailsBindingImpl;
import flc.ast.databinding.ActivityHomeListBindingImpl;
import flc.ast.databinding.ActivityMyCollectionBindingImpl;
import flc.ast.databinding.ActivityPreviewDesktopBindingImpl;
import flc.ast.databinding.ActivityPreviewHeadBindingImpl;
import flc.ast.databinding.ActivityPreviewLockScreenBindingImpl;
import flc.ast.databinding.FragmentClassifyBindingImpl;
import flc.ast.databinding.FragmentHeadBindingImpl;
import flc.ast.databinding.FragmentHeadPortraitBindingImpl;
import flc.ast.databinding.FragmentWallpaperBindingImpl;
import flc.ast.databinding.ItemClassifyBindingImpl;
import flc.ast.databinding.ItemHeadChildBindingImpl;
import flc.ast.databinding.ItemHeadClassifyBindingImpl;
import flc.ast.databinding.ItemHeadPortraitBindingImpl;
import flc.ast.databinding.ItemHeadRecommendBindingImpl;
import flc.ast.databinding.ItemHomeChildBindingImpl;
import flc.ast.databinding.ItemHomeHotBindingImpl;
import flc.ast.databinding.ItemHomeListBindingImpl;
import flc.ast.databinding.ItemWallpaperBindingImpl;

import java.util.HashMap;

/**
 * Maps this app's layout resource ids and view tags to their generated binding classes, as the
 * mapper of flc.picture does. The constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and
 * LayoutTagMap must all list the same 21 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * not one of these layouts, which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACTIVITYHEADDETAILS = 1;

  private static final int LAYOUT_ACTIVITYHEADLIST = 2;

  private static final int LAYOUT_ACTIVITYHOMEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYHOMELIST = 4;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYPREVIEWDESKTOP = 6;

  private static final int LAYOUT_ACTIVITYPREVIEWHEAD = 7;

  private static final int LAYOUT_ACTIVITYPREVIEWLOCKSCREEN = 8;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 9;

  private static final int LAYOUT_FRAGMENTHEAD = 10;

  private static final int LAYOUT_FRAGMENTHEADPORTRAIT = 11;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 12;

  private static final int LAYOUT_ITEMCLASSIFY = 13;

  private static final int LAYOUT_ITEMHEADCHILD = 14;

  private static final int LAYOUT_ITEMHEADCLASSIFY = 15;

  private static final int LAYOUT_ITEMHEADPORTRAIT = 16;

  private static final int LAYOUT_ITEMHEADRECOMMEND = 17;

  private static final int LAYOUT_ITEMHOMECHILD = 18;

  private static final int LAYOUT_ITEMHOMEHOT = 19;

  private static final int LAYOUT_ITEMHOMELIST = 20;

  private static final int LAYOUT_ITEMWALLPAPER = 21;

  /**
   * Keys are R.layout ids and values the local numbers above; SparseIntArray keeps keys sorted and
   * finds them by binary search, and 21 is only its starting capacity.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The order of the puts does not matter, since SparseIntArray sorts by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_details, LAYOUT_ACTIVITYHEADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_list, LAYOUT_ACTIVITYHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_details, LAYOUT_ACTIVITYHOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_list, LAYOUT_ACTIVITYHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_desktop, LAYOUT_ACTIVITYPREVIEWDESKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_head, LAYOUT_ACTIVITYPREVIEWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_lock_screen, LAYOUT_ACTIVITYPREVIEWLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head, LAYOUT_FRAGMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_portrait, LAYOUT_FRAGMENTHEADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_child, LAYOUT_ITEMHEADCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_classify, LAYOUT_ITEMHEADCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_portrait, LAYOUT_ITEMHEADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_recommend, LAYOUT_ITEMHEADRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_child, LAYOUT_ITEMHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_wallpaper maps to 21 and reaches the last case, while any id not put
    // in the static block maps to 0 and falls straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout. A tagless view of an unknown layout returns null,
      // whereas a tagless view of a known layout throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the received tag, so no known layout falls out of the switch to the
      // null return.
      switch(localizedLayoutId) {
        // For example, a view from activity_head_details tagged layout/activity_head_details_0
        // gets an ActivityHeadDetailsBindingImpl; the same view with any other tag, even another
        // layout's valid one, throws.
        case  LAYOUT_ACTIVITYHEADDETAILS: {
          if ("layout/activity_head_details_0".equals(tag)) {
            return new ActivityHeadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADLIST: {
          if ("layout/activity_head_list_0".equals(tag)) {
            return new ActivityHeadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDETAILS: {
          if ("layout/activity_home_details_0".equals(tag)) {
            return new ActivityHomeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELIST: {
          if ("layout/activity_home_list_0".equals(tag)) {
            return new ActivityHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWDESKTOP: {
          if ("layout/activity_preview_desktop_0".equals(tag)) {
            return new ActivityPreviewDesktopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_desktop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWHEAD: {
          if ("layout/activity_preview_head_0".equals(tag)) {
            return new ActivityPreviewHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWLOCKSCREEN: {
          if ("layout/activity_preview_lock_screen_0".equals(tag)) {
            return new ActivityPreviewLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEAD: {
          if ("layout/fragment_head_0".equals(tag)) {
            return new FragmentHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADPORTRAIT: {
          if ("layout/fragment_head_portrait_0".equals(tag)) {
            return new FragmentHeadPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADCHILD: {
          if ("layout/item_head_child_0".equals(tag)) {
            return new ItemHeadChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADCLASSIFY: {
          if ("layout/item_head_classify_0".equals(tag)) {
            return new ItemHeadClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADPORTRAIT: {
          if ("layout/item_head_portrait_0".equals(tag)) {
            return new ItemHeadPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADRECOMMEND: {
          if ("layout/item_head_recommend_0".equals(tag)) {
            return new ItemHeadRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHILD: {
          if ("layout/item_home_child_0".equals(tag)) {
            return new ItemHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHOT: {
          if ("layout/item_home_hot_0".equals(tag)) {
            return new ItemHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIST: {
          if ("layout/item_home_list_0".equals(tag)) {
            return new ItemHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
        // The check compares with String.equals, so a tag object of another type, such as an
        // Integer, always fails and throws.
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  /**
   * Null or empty arrays give null at once. For a known layout only the first view's tag is
   * checked, and a missing tag throws. Every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so an unknown id returns null without reading any
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup: a null tag or one not in LayoutTagMap gives 0, which Android does not use as a
   * resource id. For example, layout/fragment_head_0 gives R.layout.fragment_head, while
   * layout/fragment_head_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null test
    // before returning.
    Integer tmpVal = LayoutTagMap.tagIds.get(tag);
    return tmpVal==null?0:tmpVal;
  }

  /**
   * Keeping the table in a nested class means it is filled when LayoutTagMap is first used, such
   * as on the first getLayoutId call, rather than when the outer class loads.
   */
  public static class LayoutTagMap {
    /**
     * Capacity 21 makes HashMap size its table to 32 with a resize threshold of 24 at the default
     * load factor, so the 21 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(21);
    static {
      // Each key is the tag accepted by the matching switch case, and each value is the resource
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. A tag read from a view can
      // therefore go through getLayoutId straight into getDataBinder.
      tagIds.put("layout/activity_head_details_0", R.layout.activity_head_details);
      tagIds.put("layout/activity_head_list_0", R.layout.activity_head_list);
      tagIds.put("layout/activity_home_details_0", R.layout.activity_home_details);
      tagIds.put("layout/activity_home_list_0", R.layout.activity_home_list);
      tagIds.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      tagIds.put("layout/activity_preview_desktop_0", R.layout.activity_preview_desktop);
      tagIds.put("layout/activity_preview_head_0", R.layout.activity_preview_head);
      tagIds.put("layout/activity_preview_lock_screen_0", R.layout.activity_preview_lock_screen);
      tagIds.put("layout/fragment_classify_0", R.layout.fragment_classify);
      tagIds.put("layout/fragment_head_0", R.layout.fragment_head);
      tagIds.put("layout/fragment_head_portrait_0", R.layout.fragment_head_portrait);
      tagIds.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      tagIds.put("layout/item_classify_0", R.layout.item_classify);
      tagIds.put("layout/item_head_child_0", R.layout.item_head_child);
      tagIds.put("layout/item_head_classify_0", R.layout.item_head_classify);
      tagIds.put("layout/item_head_portrait_0", R.layout.item_head_portrait);
      tagIds.put("layout/item_head_recommend_0", R.layout.item_head_recommend);
      tagIds.put("layout/item_home_child_0", R.layout.item_home_child);
      tagIds.put("layout/item_home_hot_0", R.layout.item_home_hot);
      tagIds.put("layout/item_home_list_0", R.layout.item_home_list);
      tagIds.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
    }
  }
}
