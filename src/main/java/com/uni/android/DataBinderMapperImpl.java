/*
 * Maps this app's layout resource ids to their data-binding classes and back, for the androidx
 * data binding runtime that calls these overrides. A static SparseIntArray turns each R.layout id
 * into an internal id from 1 to 60. getDataBinder switches on that id, checks the root view's tag
 * string and constructs the matching BindingImpl. getLayoutId runs the reverse path, from a tag
 * string to an R.layout id, through a HashMap filled in a nested holder class. The switch and that
 * map must name identical tag strings, and collectDependencies hands the runtime two further
 * mappers to consult.
 */
package com.uni.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.uni.android.databinding.ActivityCoustInputBindingImpl;
import com.uni.android.databinding.ActivityFunctionSettingBindingImpl;
import com.uni.android.databinding.ActivityInformBindingImpl;
import com.uni.android.databinding.ActivityInformDetailBindingImpl;
import com.uni.android.databinding.ActivityLoginBindingImpl;
import com.uni.android.databinding.ActivityQualityInspGuideBindingImpl;
import com.uni.android.databinding.ActivityQualityInspectorAddBindingImpl;
import com.uni.android.databinding.ActivityQualityInspectorBindingImpl;
import com.uni.android.databinding.ActivityQualityInspectorCollecBindingImpl;
import com.uni.android.databinding.ActivityQualityInspectorDetailBindingImpl;
import com.uni.android.databinding.ActivitySelectResourceBindingImpl;
import com.uni.android.databinding.ActivityServiceFeeProjectBindingImpl;
import com.uni.android.databinding.ActivityTableBoxMeterReadBindingImpl;
import com.uni.android.databinding.ActivityTableMeterListBindingImpl;
import com.uni.android.databinding.ActivityTableRoomBindingImpl;
import com.uni.android.databinding.AlertDialogBindingImpl;
import com.uni.android.databinding.AlertWebDialogBindingImpl;
import com.uni.android.databinding.DialogBaseSelectBindingImpl;
import com.uni.android.databinding.DialogInspectionBindingImpl;
import com.uni.android.databinding.DialogMySelectBindingImpl;
import com.uni.android.databinding.DialogNumberBindingImpl;
import com.uni.android.databinding.FragmentJinhuEquipmentBindingImpl;
import com.uni.android.databinding.FragmentMainCrmBindingImpl;
import com.uni.android.databinding.FragmentMainNewBindingImpl;
import com.uni.android.databinding.FragmentMianUserBindingImpl;
import com.uni.android.databinding.FragmentQualityPlusPointBindingImpl;
import com.uni.android.databinding.FragmentQualityStandardBindingImpl;
import com.uni.android.databinding.FragmentStaffBindingImpl;
import com.uni.android.databinding.FragmentYiwujiantouUserBindingImpl;
import com.uni.android.databinding.IncludeNoContentBindingImpl;
import com.uni.android.databinding.IncludeReloadBindingImpl;
import com.uni.android.databinding.IncludeTitleBarBindingImpl;
import com.uni.android.databinding.ItemBaseSelectBindingImpl;
import com.uni.android.databinding.ItemDownloadFooterBindingImpl;
import com.uni.android.databinding.ItemDownloadGroupBindingImpl;
import com.uni.android.databinding.ItemDownloadItemBindingImpl;
import com.uni.android.databinding.ItemImageItemBindingImpl;
import com.uni.android.databinding.ItemInformBindingImpl;
import com.uni.android.databinding.ItemProjectItemBindingImpl;
import com.uni.android.databinding.ItemQualityInspectorAddBindingImpl;
import com.uni.android.databinding.ItemQualityInspectorBindingImpl;
import com.uni.android.databinding.ItemQualityInspectorCollectBindingImpl;
import com.uni.android.databinding.ItemQualityObjectBindingImpl;
import com.uni.android.databinding.ItemQualityStandradBindingImpl;
import com.uni.android.databinding.ItemSelectResourceBindingImpl;
import com.uni.android.databinding.ItemServiceFeeProjectBindingImpl;
import com.uni.android.databinding.ItemTableBoxMeterBindingImpl;
import com.uni.android.databinding.ItemTableBoxMeterListBindingImpl;
import com.uni.android.databinding.ItemUploadFooterBindingImpl;
import com.uni.android.databinding.ItemUploadGroupBindingImpl;
import com.uni.android.databinding.ItemUploadItemBindingImpl;
import com.uni.android.databinding.ItemUserRoleBindingImpl;
import com.uni.android.databinding.LayoutCheckInRecordsBindingImpl;
import com.uni.android.databinding.LayoutDownloadBindingImpl;
import com.uni.android.databinding.LayoutMainBindingImpl;
import com.uni.android.databinding.LayoutPictureEditerBindingImpl;
import com.uni.android.databinding.LayoutSplashBindingImpl;
import com.uni.android.databinding.LayoutUserCenterBindingImpl;
import com.uni.android.databinding.LayoutWebviewBindingImpl;
import com.uni.android.databinding.SelectCameraNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and written only in static initializers, so instances hold no fields and
 * every instance answers identically; the runtime may create one per lookup path without any setup
 * order to respect.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads any value above 0 as "known layout"; an internal id of 0 would be
   * indistinguishable from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCOUSTINPUT = 1;

  private static final int LAYOUT_ACTIVITYFUNCTIONSETTING = 2;

  private static final int LAYOUT_ACTIVITYINFORM = 3;

  private static final int LAYOUT_ACTIVITYINFORMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYQUALITYINSPGUIDE = 6;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTOR = 7;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTORADD = 8;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTORCOLLEC = 9;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTORDETAIL = 10;

  private static final int LAYOUT_ACTIVITYSELECTRESOURCE = 11;

  private static final int LAYOUT_ACTIVITYSERVICEFEEPROJECT = 12;

  private static final int LAYOUT_ACTIVITYTABLEBOXMETERREAD = 13;

  private static final int LAYOUT_ACTIVITYTABLEMETERLIST = 14;

  private static final int LAYOUT_ACTIVITYTABLEROOM = 15;

  private static final int LAYOUT_ALERTDIALOG = 16;

  private static final int LAYOUT_ALERTWEBDIALOG = 17;

  private static final int LAYOUT_DIALOGBASESELECT = 18;

  private static final int LAYOUT_DIALOGINSPECTION = 19;

  private static final int LAYOUT_DIALOGMYSELECT = 20;

  private static final int LAYOUT_DIALOGNUMBER = 21;

  /**
   * One of three layouts whose expected tag carries the layout-v21 folder prefix instead of
   * layout, so the tag checked in the switch and the key in InnerLayoutIdLookup both start with
   * layout-v21/ for this id.
   */
  private static final int LAYOUT_FRAGMENTJINHUEQUIPMENT = 22;

  private static final int LAYOUT_FRAGMENTMAINCRM = 23;

  private static final int LAYOUT_FRAGMENTMAINNEW = 24;

  private static final int LAYOUT_FRAGMENTMIANUSER = 25;

  private static final int LAYOUT_FRAGMENTQUALITYPLUSPOINT = 26;

  private static final int LAYOUT_FRAGMENTQUALITYSTANDARD = 27;

  private static final int LAYOUT_FRAGMENTSTAFF = 28;

  private static final int LAYOUT_FRAGMENTYIWUJIANTOUUSER = 29;

  private static final int LAYOUT_INCLUDENOCONTENT = 30;

  private static final int LAYOUT_INCLUDERELOAD = 31;

  private static final int LAYOUT_INCLUDETITLEBAR = 32;

  /**
   * Also matched against a layout-v21/ tag rather than a layout/ tag; keep both tables in step if
   * the layout moves between resource folders.
   */
  private static final int LAYOUT_ITEMBASESELECT = 33;

  private static final int LAYOUT_ITEMDOWNLOADFOOTER = 34;

  private static final int LAYOUT_ITEMDOWNLOADGROUP = 35;

  private static final int LAYOUT_ITEMDOWNLOADITEM = 36;

  private static final int LAYOUT_ITEMIMAGEITEM = 37;

  private static final int LAYOUT_ITEMINFORM = 38;

  private static final int LAYOUT_ITEMPROJECTITEM = 39;

  private static final int LAYOUT_ITEMQUALITYINSPECTOR = 40;

  private static final int LAYOUT_ITEMQUALITYINSPECTORADD = 41;

  private static final int LAYOUT_ITEMQUALITYINSPECTORCOLLECT = 42;

  private static final int LAYOUT_ITEMQUALITYOBJECT = 43;

  private static final int LAYOUT_ITEMQUALITYSTANDRAD = 44;

  private static final int LAYOUT_ITEMSELECTRESOURCE = 45;

  private static final int LAYOUT_ITEMSERVICEFEEPROJECT = 46;

  private static final int LAYOUT_ITEMTABLEBOXMETER = 47;

  private static final int LAYOUT_ITEMTABLEBOXMETERLIST = 48;

  private static final int LAYOUT_ITEMUPLOADFOOTER = 49;

  private static final int LAYOUT_ITEMUPLOADGROUP = 50;

  private static final int LAYOUT_ITEMUPLOADITEM = 51;

  private static final int LAYOUT_ITEMUSERROLE = 52;

  /**
   * Third and last of the layout-v21/ tagged layouts; the other 57 ids expect tags under plain
   * layout/.
   */
  private static final int LAYOUT_LAYOUTCHECKINRECORDS = 53;

  private static final int LAYOUT_LAYOUTDOWNLOAD = 54;

  private static final int LAYOUT_LAYOUTMAIN = 55;

  private static final int LAYOUT_LAYOUTPICTUREEDITER = 56;

  private static final int LAYOUT_LAYOUTSPLASH = 57;

  private static final int LAYOUT_LAYOUTUSERCENTER = 58;

  private static final int LAYOUT_LAYOUTWEBVIEW = 59;

  /**
   * Highest internal id; the ids run 1 to 60 with no gaps, one per layout, matching the capacity
   * hints of both lookup tables.
   */
  private static final int LAYOUT_SELECTCAMERANEW = 60;

  /**
   * Keys are R.layout resource ids, values are the internal ids above; 60 is only an initial
   * capacity hint, so adding a layout does not require changing it for correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs an R.layout id with a distinct internal id; putting the same resource id
    // twice would keep only the later value and leave the earlier case in the switch unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_coust_input, LAYOUT_ACTIVITYCOUSTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_function_setting, LAYOUT_ACTIVITYFUNCTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_inform, LAYOUT_ACTIVITYINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_inform_detail, LAYOUT_ACTIVITYINFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_quality_insp_guide, LAYOUT_ACTIVITYQUALITYINSPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_quality_inspector, LAYOUT_ACTIVITYQUALITYINSPECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_quality_inspector_add, LAYOUT_ACTIVITYQUALITYINSPECTORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_quality_inspector_collec, LAYOUT_ACTIVITYQUALITYINSPECTORCOLLEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_quality_inspector_detail, LAYOUT_ACTIVITYQUALITYINSPECTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_select_resource, LAYOUT_ACTIVITYSELECTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_service_fee_project, LAYOUT_ACTIVITYSERVICEFEEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_table_box_meter_read, LAYOUT_ACTIVITYTABLEBOXMETERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_table_meter_list, LAYOUT_ACTIVITYTABLEMETERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.activity_table_room, LAYOUT_ACTIVITYTABLEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.alert_web_dialog, LAYOUT_ALERTWEBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.dialog_base_select, LAYOUT_DIALOGBASESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.dialog_inspection, LAYOUT_DIALOGINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.dialog_my_select, LAYOUT_DIALOGMYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.dialog_number, LAYOUT_DIALOGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_jinhu_equipment, LAYOUT_FRAGMENTJINHUEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_main_crm, LAYOUT_FRAGMENTMAINCRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_main_new, LAYOUT_FRAGMENTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_mian_user, LAYOUT_FRAGMENTMIANUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_quality_plus_point, LAYOUT_FRAGMENTQUALITYPLUSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_quality_standard, LAYOUT_FRAGMENTQUALITYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_staff, LAYOUT_FRAGMENTSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.fragment_yiwujiantou_user, LAYOUT_FRAGMENTYIWUJIANTOUUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.include_no_content, LAYOUT_INCLUDENOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.include_reload, LAYOUT_INCLUDERELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_base_select, LAYOUT_ITEMBASESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_download_footer, LAYOUT_ITEMDOWNLOADFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_download_group, LAYOUT_ITEMDOWNLOADGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_download_item, LAYOUT_ITEMDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_image_item, LAYOUT_ITEMIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_inform, LAYOUT_ITEMINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_project_item, LAYOUT_ITEMPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_quality_inspector, LAYOUT_ITEMQUALITYINSPECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_quality_inspector_add, LAYOUT_ITEMQUALITYINSPECTORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_quality_inspector_collect, LAYOUT_ITEMQUALITYINSPECTORCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_quality_object, LAYOUT_ITEMQUALITYOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_quality_standrad, LAYOUT_ITEMQUALITYSTANDRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_select_resource, LAYOUT_ITEMSELECTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_service_fee_project, LAYOUT_ITEMSERVICEFEEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_table_box_meter, LAYOUT_ITEMTABLEBOXMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_table_box_meter_list, LAYOUT_ITEMTABLEBOXMETERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_upload_footer, LAYOUT_ITEMUPLOADFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_upload_group, LAYOUT_ITEMUPLOADGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_upload_item, LAYOUT_ITEMUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.item_user_role, LAYOUT_ITEMUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_check_in_records, LAYOUT_LAYOUTCHECKINRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_download, LAYOUT_LAYOUTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_main, LAYOUT_LAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_picture_editer, LAYOUT_LAYOUTPICTUREEDITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_splash, LAYOUT_LAYOUTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_user_center, LAYOUT_LAYOUTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.uni.android.R.layout.select_camera_new, LAYOUT_SELECTCAMERANEW);
  }

  /**
   * Resolves a single inflated root view to its binding: unknown layouts yield null, known layouts
   * with a matching tag yield a new binding bound to the given component, and known layouts with a
   * missing or different tag throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered here, such as one from another module, comes back as 0 from
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids reach the tag check, so a view from an unknown layout is never
    // inspected and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The root tag is read only after the layout is known, so views of foreign layouts may carry
      // no tag without raising an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view lacks a tag cannot be matched to a binding class, so this
        // fails hard rather than returning null and letting another mapper guess.
        throw new RuntimeException("view must have a tag");
      }
      // Every case block either returns a binding or throws, so no case falls through into the
      // next and no break statements are needed.
      switch(localizedLayoutId) {
        // Internal id 1; the tag must be exactly the string layout/activity_coust_input_0, and any
        // other non-null value, including a String from a different folder variant, ends in
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYCOUSTINPUT: {
          // equals is called on the literal, so a non-String tag such as an Integer simply
          // compares false and reaches the throw instead of raising a ClassCastException.
          if ("layout/activity_coust_input_0".equals(tag)) {
            return new ActivityCoustInputBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether the view came from a
          // different layout file or a different resource folder variant.
          throw new IllegalArgumentException("The tag for activity_coust_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNCTIONSETTING: {
          if ("layout/activity_function_setting_0".equals(tag)) {
            return new ActivityFunctionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_function_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORM: {
          if ("layout/activity_inform_0".equals(tag)) {
            return new ActivityInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMDETAIL: {
          if ("layout/activity_inform_detail_0".equals(tag)) {
            return new ActivityInformDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform_detail is invalid. Received: " + tag);
        }
        // Worked example: R.layout.activity_login maps to internal id 5, lands here, and a root
        // tag of layout/activity_login_0 yields a new ActivityLoginBindingImpl; a tag of
        // layout/activity_inform_0 on the same call throws instead.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPGUIDE: {
          if ("layout/activity_quality_insp_guide_0".equals(tag)) {
            return new ActivityQualityInspGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_insp_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTOR: {
          if ("layout/activity_quality_inspector_0".equals(tag)) {
            return new ActivityQualityInspectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTORADD: {
          if ("layout/activity_quality_inspector_add_0".equals(tag)) {
            return new ActivityQualityInspectorAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspector_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTORCOLLEC: {
          if ("layout/activity_quality_inspector_collec_0".equals(tag)) {
            return new ActivityQualityInspectorCollecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspector_collec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTORDETAIL: {
          if ("layout/activity_quality_inspector_detail_0".equals(tag)) {
            return new ActivityQualityInspectorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspector_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTRESOURCE: {
          if ("layout/activity_select_resource_0".equals(tag)) {
            return new ActivitySelectResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEFEEPROJECT: {
          if ("layout/activity_service_fee_project_0".equals(tag)) {
            return new ActivityServiceFeeProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_fee_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLEBOXMETERREAD: {
          if ("layout/activity_table_box_meter_read_0".equals(tag)) {
            return new ActivityTableBoxMeterReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_box_meter_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLEMETERLIST: {
          if ("layout/activity_table_meter_list_0".equals(tag)) {
            return new ActivityTableMeterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_meter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLEROOM: {
          if ("layout/activity_table_room_0".equals(tag)) {
            return new ActivityTableRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_room is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule as activities: the binding exists only when the
        // dialog's inflated root carries the exact alert_dialog tag.
        case  LAYOUT_ALERTDIALOG: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTWEBDIALOG: {
          if ("layout/alert_web_dialog_0".equals(tag)) {
            return new AlertWebDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_web_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASESELECT: {
          if ("layout/dialog_base_select_0".equals(tag)) {
            return new DialogBaseSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSPECTION: {
          if ("layout/dialog_inspection_0".equals(tag)) {
            return new DialogInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYSELECT: {
          if ("layout/dialog_my_select_0".equals(tag)) {
            return new DialogMySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBER: {
          if ("layout/dialog_number_0".equals(tag)) {
            return new DialogNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number is invalid. Received: " + tag);
        }
        // Here the accepted tag begins with layout-v21/, so a root tagged
        // layout/fragment_jinhu_equipment_0 is rejected even though the file name part matches.
        case  LAYOUT_FRAGMENTJINHUEQUIPMENT: {
          if ("layout-v21/fragment_jinhu_equipment_0".equals(tag)) {
            return new FragmentJinhuEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jinhu_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCRM: {
          if ("layout/fragment_main_crm_0".equals(tag)) {
            return new FragmentMainCrmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_crm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNEW: {
          if ("layout/fragment_main_new_0".equals(tag)) {
            return new FragmentMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIANUSER: {
          if ("layout/fragment_mian_user_0".equals(tag)) {
            return new FragmentMianUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mian_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALITYPLUSPOINT: {
          if ("layout/fragment_quality_plus_point_0".equals(tag)) {
            return new FragmentQualityPlusPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_plus_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALITYSTANDARD: {
          if ("layout/fragment_quality_standard_0".equals(tag)) {
            return new FragmentQualityStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFF: {
          if ("layout/fragment_staff_0".equals(tag)) {
            return new FragmentStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIWUJIANTOUUSER: {
          if ("layout/fragment_yiwujiantou_user_0".equals(tag)) {
            return new FragmentYiwujiantouUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yiwujiantou_user is invalid. Received: " + tag);
        }
        // Include layouts are resolved through this same switch, so an included view must carry
        // its own root tag for its binding to be created here.
        case  LAYOUT_INCLUDENOCONTENT: {
          if ("layout/include_no_content_0".equals(tag)) {
            return new IncludeNoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_no_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERELOAD: {
          if ("layout/include_reload_0".equals(tag)) {
            return new IncludeReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        // Another layout-v21/ tag; the list item binding is built only for a root inflated from
        // that folder variant.
        case  LAYOUT_ITEMBASESELECT: {
          if ("layout-v21/item_base_select_0".equals(tag)) {
            return new ItemBaseSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADFOOTER: {
          if ("layout/item_download_footer_0".equals(tag)) {
            return new ItemDownloadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADGROUP: {
          if ("layout/item_download_group_0".equals(tag)) {
            return new ItemDownloadGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADITEM: {
          if ("layout/item_download_item_0".equals(tag)) {
            return new ItemDownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEITEM: {
          if ("layout/item_image_item_0".equals(tag)) {
            return new ItemImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORM: {
          if ("layout/item_inform_0".equals(tag)) {
            return new ItemInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTITEM: {
          if ("layout/item_project_item_0".equals(tag)) {
            return new ItemProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYINSPECTOR: {
          if ("layout/item_quality_inspector_0".equals(tag)) {
            return new ItemQualityInspectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_inspector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYINSPECTORADD: {
          if ("layout/item_quality_inspector_add_0".equals(tag)) {
            return new ItemQualityInspectorAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_inspector_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYINSPECTORCOLLECT: {
          if ("layout/item_quality_inspector_collect_0".equals(tag)) {
            return new ItemQualityInspectorCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_inspector_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYOBJECT: {
          if ("layout/item_quality_object_0".equals(tag)) {
            return new ItemQualityObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYSTANDRAD: {
          if ("layout/item_quality_standrad_0".equals(tag)) {
            return new ItemQualityStandradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_standrad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTRESOURCE: {
          if ("layout/item_select_resource_0".equals(tag)) {
            return new ItemSelectResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEFEEPROJECT: {
          if ("layout/item_service_fee_project_0".equals(tag)) {
            return new ItemServiceFeeProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_fee_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEBOXMETER: {
          if ("layout/item_table_box_meter_0".equals(tag)) {
            return new ItemTableBoxMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_box_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEBOXMETERLIST: {
          if ("layout/item_table_box_meter_list_0".equals(tag)) {
            return new ItemTableBoxMeterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_box_meter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADFOOTER: {
          if ("layout/item_upload_footer_0".equals(tag)) {
            return new ItemUploadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADGROUP: {
          if ("layout/item_upload_group_0".equals(tag)) {
            return new ItemUploadGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADITEM: {
          if ("layout/item_upload_item_0".equals(tag)) {
            return new ItemUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERROLE: {
          if ("layout/item_user_role_0".equals(tag)) {
            return new ItemUserRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_role is invalid. Received: " + tag);
        }
        // The last of the three layout-v21/ cases; the remaining cases after it all expect plain
        // layout/ tags.
        case  LAYOUT_LAYOUTCHECKINRECORDS: {
          if ("layout-v21/layout_check_in_records_0".equals(tag)) {
            return new LayoutCheckInRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_in_records is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOAD: {
          if ("layout/layout_download_0".equals(tag)) {
            return new LayoutDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAIN: {
          if ("layout/layout_main_0".equals(tag)) {
            return new LayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICTUREEDITER: {
          if ("layout/layout_picture_editer_0".equals(tag)) {
            return new LayoutPictureEditerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picture_editer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLASH: {
          if ("layout/layout_splash_0".equals(tag)) {
            return new LayoutSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERCENTER: {
          if ("layout/layout_user_center_0".equals(tag)) {
            return new LayoutUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        // Internal id 60, the final case; adding a layout means adding a constant, a lookup entry
        // in both tables and a case block like this one, or its views will throw or return null.
        case  LAYOUT_SELECTCAMERANEW: {
          if ("layout/select_camera_new_0".equals(tag)) {
            return new SelectCameraNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_camera_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, because every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for layouts whose root is several sibling views; it returns null for every input,
   * either immediately or after the tag check, and builds no binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees views[0] exists
    // for the read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view overload; 0 again means the layout
    // is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws, matching the single-view
        // overload's rule that known layouts must carry a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case constructs a binding from multiple roots, so known layouts with a tagged first view
    // also end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, the inverse of the tag checks
   * in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, since HashMap would accept null but the map holds no null key
    // and 0 is the not-found result anyway.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder, so its 60-entry map is built on first use of this
    // method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null and is returned as 0; a hit is unboxed, e.g.
    // layout/activity_login_0 returns R.layout.activity_login.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup; only id 0 is registered,
   * so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so callers receive null rather than an
    // exception for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns fresh mapper instances on each call, listing the mappers of other modules whose
   * layouts the runtime should also search when this one returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; the list is newly allocated, so callers may
    // modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx databinding library, registered so its binding
    // ids and layouts are known alongside this app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second module's mapper; layouts defined there are resolved by that instance, not by the
    // switch above.
    result.add(new com.baidu.ai.edge.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table used by convertBrIdToString; as a nested static
   * class it is initialized on first access.
   */
  private static class InnerBrLookup {
    /**
     * One entry only, hence the initial capacity of 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name _all, the single binding-variable id this table knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map behind getLayoutId; its keys must match the literals in
   * getDataBinder character for character, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tag strings, values are R.layout ids boxed as Integer; 60 is an initial
     * capacity hint, so the map may resize as it fills without losing entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is the folder-prefixed layout name followed by _0, the same string the matching
      // switch case compares against the view's tag.
      sKeys.put("layout/activity_coust_input_0", com.uni.android.R.layout.activity_coust_input);
      sKeys.put("layout/activity_function_setting_0", com.uni.android.R.layout.activity_function_setting);
      sKeys.put("layout/activity_inform_0", com.uni.android.R.layout.activity_inform);
      sKeys.put("layout/activity_inform_detail_0", com.uni.android.R.layout.activity_inform_detail);
      sKeys.put("layout/activity_login_0", com.uni.android.R.layout.activity_login);
      sKeys.put("layout/activity_quality_insp_guide_0", com.uni.android.R.layout.activity_quality_insp_guide);
      sKeys.put("layout/activity_quality_inspector_0", com.uni.android.R.layout.activity_quality_inspector);
      sKeys.put("layout/activity_quality_inspector_add_0", com.uni.android.R.layout.activity_quality_inspector_add);
      sKeys.put("layout/activity_quality_inspector_collec_0", com.uni.android.R.layout.activity_quality_inspector_collec);
      sKeys.put("layout/activity_quality_inspector_detail_0", com.uni.android.R.layout.activity_quality_inspector_detail);
      sKeys.put("layout/activity_select_resource_0", com.uni.android.R.layout.activity_select_resource);
      sKeys.put("layout/activity_service_fee_project_0", com.uni.android.R.layout.activity_service_fee_project);
      sKeys.put("layout/activity_table_box_meter_read_0", com.uni.android.R.layout.activity_table_box_meter_read);
      sKeys.put("layout/activity_table_meter_list_0", com.uni.android.R.layout.activity_table_meter_list);
      sKeys.put("layout/activity_table_room_0", com.uni.android.R.layout.activity_table_room);
      sKeys.put("layout/alert_dialog_0", com.uni.android.R.layout.alert_dialog);
      sKeys.put("layout/alert_web_dialog_0", com.uni.android.R.layout.alert_web_dialog);
      sKeys.put("layout/dialog_base_select_0", com.uni.android.R.layout.dialog_base_select);
      sKeys.put("layout/dialog_inspection_0", com.uni.android.R.layout.dialog_inspection);
      sKeys.put("layout/dialog_my_select_0", com.uni.android.R.layout.dialog_my_select);
      sKeys.put("layout/dialog_number_0", com.uni.android.R.layout.dialog_number);
      // Key uses the layout-v21/ prefix, mirroring the case for fragment_jinhu_equipment; a lookup
      // with layout/fragment_jinhu_equipment_0 returns 0.
      sKeys.put("layout-v21/fragment_jinhu_equipment_0", com.uni.android.R.layout.fragment_jinhu_equipment);
      sKeys.put("layout/fragment_main_crm_0", com.uni.android.R.layout.fragment_main_crm);
      sKeys.put("layout/fragment_main_new_0", com.uni.android.R.layout.fragment_main_new);
      sKeys.put("layout/fragment_mian_user_0", com.uni.android.R.layout.fragment_mian_user);
      sKeys.put("layout/fragment_quality_plus_point_0", com.uni.android.R.layout.fragment_quality_plus_point);
      sKeys.put("layout/fragment_quality_standard_0", com.uni.android.R.layout.fragment_quality_standard);
      sKeys.put("layout/fragment_staff_0", com.uni.android.R.layout.fragment_staff);
      sKeys.put("layout/fragment_yiwujiantou_user_0", com.uni.android.R.layout.fragment_yiwujiantou_user);
      sKeys.put("layout/include_no_content_0", com.uni.android.R.layout.include_no_content);
      sKeys.put("layout/include_reload_0", com.uni.android.R.layout.include_reload);
      sKeys.put("layout/include_title_bar_0", com.uni.android.R.layout.include_title_bar);
      // Keyed under layout-v21/ to match the item_base_select case; getLayoutId with the plain
      // layout/ form returns 0.
      sKeys.put("layout-v21/item_base_select_0", com.uni.android.R.layout.item_base_select);
      sKeys.put("layout/item_download_footer_0", com.uni.android.R.layout.item_download_footer);
      sKeys.put("layout/item_download_group_0", com.uni.android.R.layout.item_download_group);
      sKeys.put("layout/item_download_item_0", com.uni.android.R.layout.item_download_item);
      sKeys.put("layout/item_image_item_0", com.uni.android.R.layout.item_image_item);
      sKeys.put("layout/item_inform_0", com.uni.android.R.layout.item_inform);
      sKeys.put("layout/item_project_item_0", com.uni.android.R.layout.item_project_item);
      sKeys.put("layout/item_quality_inspector_0", com.uni.android.R.layout.item_quality_inspector);
      sKeys.put("layout/item_quality_inspector_add_0", com.uni.android.R.layout.item_quality_inspector_add);
      sKeys.put("layout/item_quality_inspector_collect_0", com.uni.android.R.layout.item_quality_inspector_collect);
      sKeys.put("layout/item_quality_object_0", com.uni.android.R.layout.item_quality_object);
      sKeys.put("layout/item_quality_standrad_0", com.uni.android.R.layout.item_quality_standrad);
      sKeys.put("layout/item_select_resource_0", com.uni.android.R.layout.item_select_resource);
      sKeys.put("layout/item_service_fee_project_0", com.uni.android.R.layout.item_service_fee_project);
      sKeys.put("layout/item_table_box_meter_0", com.uni.android.R.layout.item_table_box_meter);
      sKeys.put("layout/item_table_box_meter_list_0", com.uni.android.R.layout.item_table_box_meter_list);
      sKeys.put("layout/item_upload_footer_0", com.uni.android.R.layout.item_upload_footer);
      sKeys.put("layout/item_upload_group_0", com.uni.android.R.layout.item_upload_group);
      sKeys.put("layout/item_upload_item_0", com.uni.android.R.layout.item_upload_item);
      sKeys.put("layout/item_user_role_0", com.uni.android.R.layout.item_user_role);
      // The third layout-v21/ key, for layout_check_in_records; its plain layout/ form is absent
      // from this map.
      sKeys.put("layout-v21/layout_check_in_records_0", com.uni.android.R.layout.layout_check_in_records);
      sKeys.put("layout/layout_download_0", com.uni.android.R.layout.layout_download);
      sKeys.put("layout/layout_main_0", com.uni.android.R.layout.layout_main);
      sKeys.put("layout/layout_picture_editer_0", com.uni.android.R.layout.layout_picture_editer);
      sKeys.put("layout/layout_splash_0", com.uni.android.R.layout.layout_splash);
      sKeys.put("layout/layout_user_center_0", com.uni.android.R.layout.layout_user_center);
      sKeys.put("layout/layout_webview_0", com.uni.android.R.layout.layout_webview);
      // Last of the 60 entries; a duplicate key added later would silently replace an earlier
      // mapping instead of raising an error.
      sKeys.put("layout/select_camera_new_0", com.uni.android.R.layout.select_camera_new);
    }
  }
}
