/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * this app's data-bound layouts, and answers the reverse and naming lookups the data binding
 * library asks of a mapper. A layout id from R.layout is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 31. That number picks a switch
 * branch, which checks the root view's tag against the one "layout/<name>_0" string it accepts
 * before constructing the binding. getLayoutId runs the opposite way, from such a tag string back
 * to the R.layout id, through InnerLayoutIdLookup. convertBrIdToString names variable ids through
 * InnerBrLookup, and collectDependencies declares the base adapters library mapper as this
 * mapper's only dependency.
 */
package com.lannevel.divyangapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.databinding.ActivityAboutUsBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityApplyLostDamageCardBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityApplyNewCardBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityCertificatesListBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityEditIdCardRenewalBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityInstructionBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityLandingPageBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityMyIdCardBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityMyProfileBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityMyRequestBindingImpl;
import com.lannevel.divyangapp.databinding.ActivitySelectHospitalBindingImpl;
import com.lannevel.divyangapp.databinding.ActivitySettingsBindingImpl;
import com.lannevel.divyangapp.databinding.ActivitySplashBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityTermsAndConditionBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityVerifyOtpBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityViewDocumentBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityViewIdCardRenewalBindingImpl;
import com.lannevel.divyangapp.databinding.ActivityViewVideoBindingImpl;
import com.lannevel.divyangapp.databinding.BottomSheetLanguageBindingImpl;
import com.lannevel.divyangapp.databinding.CommonToolbarBindingImpl;
import com.lannevel.divyangapp.databinding.FragmentBasicDetailBindingImpl;
import com.lannevel.divyangapp.databinding.FragmentUploadDocumentBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemCertificatsBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemDivisionBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemDocumentBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemGenderBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemHospitalBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemLanguageBindingImpl;
import com.lannevel.divyangapp.databinding.ListItemMyRequestBindingImpl;
import com.lannevel.divyangapp.databinding.RowToolbarBindingImpl;
import com.lannevel.divyangapp.databinding.RowToolbarVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables filled once in static initialisers, so
 * all instances behave the same and the tables never change after class loading. Adding a
 * data-bound layout means touching four places in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of these layouts". Giving any constant the value 0
   * would make that layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPLYLOSTDAMAGECARD = 2;

  private static final int LAYOUT_ACTIVITYAPPLYNEWCARD = 3;

  private static final int LAYOUT_ACTIVITYCERTIFICATESLIST = 4;

  private static final int LAYOUT_ACTIVITYEDITIDCARDRENEWAL = 5;

  private static final int LAYOUT_ACTIVITYINSTRUCTION = 6;

  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 7;

  private static final int LAYOUT_ACTIVITYMYIDCARD = 8;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYMYREQUEST = 10;

  private static final int LAYOUT_ACTIVITYSELECTHOSPITAL = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 14;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 15;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENT = 16;

  private static final int LAYOUT_ACTIVITYVIEWIDCARDRENEWAL = 17;

  private static final int LAYOUT_ACTIVITYVIEWVIDEO = 18;

  private static final int LAYOUT_BOTTOMSHEETLANGUAGE = 19;

  private static final int LAYOUT_COMMONTOOLBAR = 20;

  private static final int LAYOUT_FRAGMENTBASICDETAIL = 21;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENT = 22;

  private static final int LAYOUT_LISTITEMCERTIFICATS = 23;

  private static final int LAYOUT_LISTITEMDIVISION = 24;

  private static final int LAYOUT_LISTITEMDOCUMENT = 25;

  private static final int LAYOUT_LISTITEMGENDER = 26;

  private static final int LAYOUT_LISTITEMHOSPITAL = 27;

  private static final int LAYOUT_LISTITEMLANGUAGE = 28;

  private static final int LAYOUT_LISTITEMMYREQUEST = 29;

  private static final int LAYOUT_ROWTOOLBAR = 30;

  /**
   * The highest local number is 31, matching the 31 entries put into both lookup tables; each
   * value is used once, so each R.layout id maps to exactly one switch case.
   */
  private static final int LAYOUT_ROWTOOLBARVIDEO = 31;

  /**
   * The constructor argument of 31 is only an initial capacity sized to the puts below; the array
   * still grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Keys are the app's R.layout ids, which are sparse and large, and values are the dense
    // constants above, so the switch in getDataBinder can branch on small numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_apply_lost_damage_card, LAYOUT_ACTIVITYAPPLYLOSTDAMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_apply_new_card, LAYOUT_ACTIVITYAPPLYNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_certificates_list, LAYOUT_ACTIVITYCERTIFICATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_edit_id_card_renewal, LAYOUT_ACTIVITYEDITIDCARDRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_my_id_card, LAYOUT_ACTIVITYMYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_my_request, LAYOUT_ACTIVITYMYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_select_hospital, LAYOUT_ACTIVITYSELECTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_view_document, LAYOUT_ACTIVITYVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_view_id_card_renewal, LAYOUT_ACTIVITYVIEWIDCARDRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.activity_view_video, LAYOUT_ACTIVITYVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.bottom_sheet_language, LAYOUT_BOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.fragment_basic_detail, LAYOUT_FRAGMENTBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.fragment_upload_document, LAYOUT_FRAGMENTUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_certificats, LAYOUT_LISTITEMCERTIFICATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_division, LAYOUT_LISTITEMDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_document, LAYOUT_LISTITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_gender, LAYOUT_LISTITEMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_hospital, LAYOUT_LISTITEMHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.list_item_my_request, LAYOUT_LISTITEMMYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.row_toolbar, LAYOUT_ROWTOOLBAR);
    // Last mapping; a layout left out of this block makes getDataBinder return null for it even if
    // it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevel.divyangapp.R.layout.row_toolbar_video, LAYOUT_ROWTOOLBARVIDEO);
  }

  /**
   * Single-root binding factory; the view is the inflated root of the layout named by layoutId,
   * and the component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, such as a layout without data binding, yields the default 0 here rather than
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check; an unknown id skips straight to the
    // final return null, even if the view has no tag.
    if(localizedLayoutId > 0) {
      // The root tag tells which layout variant was inflated, so it is read before choosing a
      // branch.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be bound, so this throws instead of
      // returning null; a null return would look like "layout not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding or throws, so no case falls through to the next one or
      // reaches the final return.
      switch(localizedLayoutId) {
        // Same pattern as every case below: one accepted tag, one binding class.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // another suffix, simply compares false instead of failing with a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A known layout with a mismatched tag is treated as a caller error and reported with
          // the tag actually received, for example "Received: layout/activity_splash_0" when a
          // splash view is passed with the about-us id.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLOSTDAMAGECARD: {
          if ("layout/activity_apply_lost_damage_card_0".equals(tag)) {
            return new ActivityApplyLostDamageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_lost_damage_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYNEWCARD: {
          if ("layout/activity_apply_new_card_0".equals(tag)) {
            return new ActivityApplyNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATESLIST: {
          if ("layout/activity_certificates_list_0".equals(tag)) {
            return new ActivityCertificatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificates_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIDCARDRENEWAL: {
          if ("layout/activity_edit_id_card_renewal_0".equals(tag)) {
            return new ActivityEditIdCardRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_id_card_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTION: {
          if ("layout/activity_instruction_0".equals(tag)) {
            return new ActivityInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDINGPAGE: {
          if ("layout/activity_landing_page_0".equals(tag)) {
            return new ActivityLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYIDCARD: {
          if ("layout/activity_my_id_card_0".equals(tag)) {
            return new ActivityMyIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREQUEST: {
          if ("layout/activity_my_request_0".equals(tag)) {
            return new ActivityMyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTHOSPITAL: {
          if ("layout/activity_select_hospital_0".equals(tag)) {
            return new ActivitySelectHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
          if ("layout/activity_terms_and_condition_0".equals(tag)) {
            return new ActivityTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWDOCUMENT: {
          if ("layout/activity_view_document_0".equals(tag)) {
            return new ActivityViewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIDCARDRENEWAL: {
          if ("layout/activity_view_id_card_renewal_0".equals(tag)) {
            return new ActivityViewIdCardRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_id_card_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWVIDEO: {
          if ("layout/activity_view_video_0".equals(tag)) {
            return new ActivityViewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLANGUAGE: {
          if ("layout/bottom_sheet_language_0".equals(tag)) {
            return new BottomSheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_language is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICDETAIL: {
          if ("layout/fragment_basic_detail_0".equals(tag)) {
            return new FragmentBasicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADDOCUMENT: {
          if ("layout/fragment_upload_document_0".equals(tag)) {
            return new FragmentUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCERTIFICATS: {
          if ("layout/list_item_certificats_0".equals(tag)) {
            return new ListItemCertificatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_certificats is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIVISION: {
          if ("layout/list_item_division_0".equals(tag)) {
            return new ListItemDivisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_division is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOCUMENT: {
          if ("layout/list_item_document_0".equals(tag)) {
            return new ListItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGENDER: {
          if ("layout/list_item_gender_0".equals(tag)) {
            return new ListItemGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOSPITAL: {
          if ("layout/list_item_hospital_0".equals(tag)) {
            return new ListItemHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANGUAGE: {
          if ("layout/list_item_language_0".equals(tag)) {
            return new ListItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYREQUEST: {
          if ("layout/list_item_my_request_0".equals(tag)) {
            return new ListItemMyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOOLBAR: {
          if ("layout/row_toolbar_0".equals(tag)) {
            return new RowToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toolbar is invalid. Received: " + tag);
        }
        // Last case; its local number 31 is the largest value the lookup table can return.
        case  LAYOUT_ROWTOOLBARVIDEO: {
          if ("layout/row_toolbar_video_0".equals(tag)) {
            return new RowToolbarVideoBindingImpl(component, view);
          }
          // Like every case, a wrong tag here throws IllegalArgumentException rather than falling
          // back to null.
          throw new IllegalArgumentException("The tag for row_toolbar_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the lookup table; null signals that this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; the first view's tag is the one
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below never goes out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so the same 0-means-unknown rule
    // applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only effect is the tag check, so a missing tag on views[0] still
    // throws.
    if(localizedLayoutId > 0) {
      // Tags on views after the first are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for all 31 layouts,
    // including ones whose first view has a valid tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given "layout/activity_splash_0" it returns
   * R.layout.activity_splash; any other string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null, but this returns 0 directly for a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The tag must match an entry exactly, including the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id, for example 1 gives "model" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, and that null is passed back to
    // the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and variable ids this mapper does not cover itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is built on each call; nothing here caches the list or the mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: by Java class initialisation rules its table is built only when
   * convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 fits exactly the two ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all"; the ids are dense from 0, so a SparseArray lookup is direct.
      sKeys.put(0, "_all");
      // Id 1 is the only other named variable in this table.
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first getLayoutId call; its keys must equal,
   * character for character, the strings tested in the switch of getDataBinder, or the two
   * directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, capacity 31 rounds up to a 32-bucket table with a
     * threshold of 24. The 31 puts below therefore trigger one resize, but lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is a layout name wrapped as "layout/" + name + "_0", and each value is the
      // matching R.layout id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_us_0", com.lannevel.divyangapp.R.layout.activity_about_us);
      sKeys.put("layout/activity_apply_lost_damage_card_0", com.lannevel.divyangapp.R.layout.activity_apply_lost_damage_card);
      sKeys.put("layout/activity_apply_new_card_0", com.lannevel.divyangapp.R.layout.activity_apply_new_card);
      sKeys.put("layout/activity_certificates_list_0", com.lannevel.divyangapp.R.layout.activity_certificates_list);
      sKeys.put("layout/activity_edit_id_card_renewal_0", com.lannevel.divyangapp.R.layout.activity_edit_id_card_renewal);
      sKeys.put("layout/activity_instruction_0", com.lannevel.divyangapp.R.layout.activity_instruction);
      sKeys.put("layout/activity_landing_page_0", com.lannevel.divyangapp.R.layout.activity_landing_page);
      sKeys.put("layout/activity_my_id_card_0", com.lannevel.divyangapp.R.layout.activity_my_id_card);
      sKeys.put("layout/activity_my_profile_0", com.lannevel.divyangapp.R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_request_0", com.lannevel.divyangapp.R.layout.activity_my_request);
      sKeys.put("layout/activity_select_hospital_0", com.lannevel.divyangapp.R.layout.activity_select_hospital);
      sKeys.put("layout/activity_settings_0", com.lannevel.divyangapp.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.lannevel.divyangapp.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_and_condition_0", com.lannevel.divyangapp.R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_verify_otp_0", com.lannevel.divyangapp.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_view_document_0", com.lannevel.divyangapp.R.layout.activity_view_document);
      sKeys.put("layout/activity_view_id_card_renewal_0", com.lannevel.divyangapp.R.layout.activity_view_id_card_renewal);
      sKeys.put("layout/activity_view_video_0", com.lannevel.divyangapp.R.layout.activity_view_video);
      sKeys.put("layout/bottom_sheet_language_0", com.lannevel.divyangapp.R.layout.bottom_sheet_language);
      sKeys.put("layout/common_toolbar_0", com.lannevel.divyangapp.R.layout.common_toolbar);
      sKeys.put("layout/fragment_basic_detail_0", com.lannevel.divyangapp.R.layout.fragment_basic_detail);
      sKeys.put("layout/fragment_upload_document_0", com.lannevel.divyangapp.R.layout.fragment_upload_document);
      sKeys.put("layout/list_item_certificats_0", com.lannevel.divyangapp.R.layout.list_item_certificats);
      sKeys.put("layout/list_item_division_0", com.lannevel.divyangapp.R.layout.list_item_division);
      sKeys.put("layout/list_item_document_0", com.lannevel.divyangapp.R.layout.list_item_document);
      sKeys.put("layout/list_item_gender_0", com.lannevel.divyangapp.R.layout.list_item_gender);
      sKeys.put("layout/list_item_hospital_0", com.lannevel.divyangapp.R.layout.list_item_hospital);
      sKeys.put("layout/list_item_language_0", com.lannevel.divyangapp.R.layout.list_item_language);
      sKeys.put("layout/list_item_my_request_0", com.lannevel.divyangapp.R.layout.list_item_my_request);
      sKeys.put("layout/row_toolbar_0", com.lannevel.divyangapp.R.layout.row_toolbar);
      // Last of 31 entries, matching the 31 switch cases and the 31 layout constants.
      sKeys.put("layout/row_toolbar_video_0", com.lannevel.divyangapp.R.layout.row_toolbar_video);
    }
  }
}
