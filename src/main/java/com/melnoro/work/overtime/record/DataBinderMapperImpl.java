/*
 * Maps this app module's layout resources to binding classes for the Android data binding runtime.
 * A layout resource id first becomes a local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks the root view's tag string and builds the
 * matching *BindingImpl. getLayoutId goes the other way, from a tag string to a layout resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable number into its
 * name through InnerBrLookup. All tables are static and filled once in static initialisers when
 * the class loads; the methods here only read them.
 */
package com.melnoro.work.overtime.record;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.databinding.ActivityMainBindingImpl;
import com.melnoro.work.overtime.record.databinding.ActivityPlashBindingImpl;
import com.melnoro.work.overtime.record.databinding.DialogFragmentUserAgreementBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentAboutUsBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentAccountDetailsBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentAttendanceCycleBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDashboardBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDataBackupBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDateMultiBootomSheetDialogBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDavDataListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDavDataSelectBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDialogLoginBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentDialogResetDataBackupBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentFileVoSelectBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentHomeBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentInputTextBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentItemListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentLeaveListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentLeaveSalaryTypeSheetListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentLeaveStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentLeaveTypeSelectBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentLeaveUiBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentLocalFileListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentMainBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentMineBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentMonthlyPayStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentOvertimeTypeSheetListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentSalarySettingBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentSettingBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentUserItemEditBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWebBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWebDavConfigBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeDetailsBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeListBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeRecordAddBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeUiBindingImpl;
import com.melnoro.work.overtime.record.databinding.FragmentWorkingDaySettingBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemDavDataBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemDavDataSelectBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemFileVoBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemFileVoSelectBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemHomeBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemItemListBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemLeaveListBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemLeaveOvertimeOverviewBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemLeaveSalaryTypeSheetListBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemLeaveStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemLeaveTypeBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemLeaveTypeStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemMonthlyPayItemBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemMonthlyPayItemGroupBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemMonthlyPayStatisticsItemBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemOvertimeTypeSheetListBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemShiftTypeSelectBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkDurationStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkMultipleBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkMultipleStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkOvertimeBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkOvertimeListBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkOvertimeOverviewBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkShiftStatisticsBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkerHoursBindingImpl;
import com.melnoro.work.overtime.record.databinding.ItemWorkingDaySettingBindingImpl;
import com.melnoro.work.overtime.record.databinding.LayoutFootCalenderInfoBindingImpl;
import com.melnoro.work.overtime.record.databinding.LayoutFootInfoBindingImpl;
import com.melnoro.work.overtime.record.databinding.LayoutFootLeaveStatisticsInfoBindingImpl;
import com.melnoro.work.overtime.record.databinding.LayoutFootMonthlyAddItemBindingImpl;
import com.melnoro.work.overtime.record.databinding.LayoutFootWorkOvertimeStatisticsInfoBindingImpl;
import com.melnoro.work.overtime.record.databinding.LayoutHeadMonthlyPayOverviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the androidx class the data binding runtime asks to turn an inflated
 * view into a ViewDataBinding. The instance keeps no state of its own and every method reads the
 * static tables, so one instance or many behave the same, and calls may come in any order. The
 * three tables must agree. Each layout in INTERNAL_LAYOUT_ID_LOOKUP needs a case in getDataBinder,
 * and that case's tag literal must also be a key in InnerLayoutIdLookup. Otherwise the binding for
 * that layout cannot be built or cannot be found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 71 without gaps, and none may be 0 because
   * SparseIntArray.get returns 0 for a key it does not hold. getDataBinder therefore reads 0 as
   * "not a layout of this module" and any value above 0 as a real entry. A new layout takes the
   * next free number, here 72, and needs an entry in the lookup, a case in a switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLASH = 2;

  private static final int LAYOUT_DIALOGFRAGMENTUSERAGREEMENT = 3;

  private static final int LAYOUT_FRAGMENTABOUTUS = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTATTENDANCECYCLE = 6;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 7;

  private static final int LAYOUT_FRAGMENTDATABACKUP = 8;

  private static final int LAYOUT_FRAGMENTDATEMULTIBOOTOMSHEETDIALOG = 9;

  private static final int LAYOUT_FRAGMENTDAVDATALIST = 10;

  private static final int LAYOUT_FRAGMENTDAVDATASELECT = 11;

  private static final int LAYOUT_FRAGMENTDIALOGLOGIN = 12;

  private static final int LAYOUT_FRAGMENTDIALOGRESETDATABACKUP = 13;

  private static final int LAYOUT_FRAGMENTFILEVOSELECT = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTINPUTTEXT = 16;

  private static final int LAYOUT_FRAGMENTITEMLIST = 17;

  private static final int LAYOUT_FRAGMENTLEAVELIST = 18;

  private static final int LAYOUT_FRAGMENTLEAVESALARYTYPESHEETLIST = 19;

  private static final int LAYOUT_FRAGMENTLEAVESTATISTICS = 20;

  private static final int LAYOUT_FRAGMENTLEAVETYPESELECT = 21;

  private static final int LAYOUT_FRAGMENTLEAVEUI = 22;

  private static final int LAYOUT_FRAGMENTLOCALFILELIST = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTMONTHLYPAYSTATISTICS = 26;

  private static final int LAYOUT_FRAGMENTMOREOPERATE = 27;

  private static final int LAYOUT_FRAGMENTOVERTIMETYPESHEETLIST = 28;

  private static final int LAYOUT_FRAGMENTSALARYSETTING = 29;

  private static final int LAYOUT_FRAGMENTSETTING = 30;

  private static final int LAYOUT_FRAGMENTUSERITEMEDIT = 31;

  private static final int LAYOUT_FRAGMENTWEB = 32;

  private static final int LAYOUT_FRAGMENTWEBDAVCONFIG = 33;

  private static final int LAYOUT_FRAGMENTWORKOVERTIMEDETAILS = 34;

  private static final int LAYOUT_FRAGMENTWORKOVERTIMELIST = 35;

  private static final int LAYOUT_FRAGMENTWORKOVERTIMERECORDADD = 36;

  private static final int LAYOUT_FRAGMENTWORKOVERTIMESTATISTICS = 37;

  private static final int LAYOUT_FRAGMENTWORKOVERTIMEUI = 38;

  private static final int LAYOUT_FRAGMENTWORKINGDAYSETTING = 39;

  /**
   * Numbers 40 to 65 cover the layouts whose resource names start with item_. The grouping only
   * follows the alphabetical order of the resource names and has no effect in the code, since
   * every number goes through the same tag check and construction.
   */
  private static final int LAYOUT_ITEMDAVDATA = 40;

  private static final int LAYOUT_ITEMDAVDATASELECT = 41;

  private static final int LAYOUT_ITEMFILEVO = 42;

  private static final int LAYOUT_ITEMFILEVOSELECT = 43;

  private static final int LAYOUT_ITEMHOME = 44;

  private static final int LAYOUT_ITEMITEMLIST = 45;

  private static final int LAYOUT_ITEMLEAVELIST = 46;

  private static final int LAYOUT_ITEMLEAVEOVERTIMEOVERVIEW = 47;

  private static final int LAYOUT_ITEMLEAVESALARYTYPESHEETLIST = 48;

  private static final int LAYOUT_ITEMLEAVESTATISTICS = 49;

  /**
   * Value 50 is the last number handled by the first switch in getDataBinder, and 51 and above are
   * matched only by the second switch. Keep this split in mind when adding or moving cases: a
   * number that appears in neither switch makes getDataBinder return null for that layout instead
   * of building a binding or throwing.
   */
  private static final int LAYOUT_ITEMLEAVETYPE = 50;

  private static final int LAYOUT_ITEMLEAVETYPESTATISTICS = 51;

  private static final int LAYOUT_ITEMMONTHLYPAYITEM = 52;

  private static final int LAYOUT_ITEMMONTHLYPAYITEMGROUP = 53;

  private static final int LAYOUT_ITEMMONTHLYPAYSTATISTICSITEM = 54;

  private static final int LAYOUT_ITEMOVERTIMETYPESHEETLIST = 55;

  private static final int LAYOUT_ITEMSHIFTTYPESELECT = 56;

  private static final int LAYOUT_ITEMWORKDURATIONSTATISTICS = 57;

  private static final int LAYOUT_ITEMWORKMULTIPLE = 58;

  private static final int LAYOUT_ITEMWORKMULTIPLESTATISTICS = 59;

  private static final int LAYOUT_ITEMWORKOVERTIME = 60;

  private static final int LAYOUT_ITEMWORKOVERTIMELIST = 61;

  private static final int LAYOUT_ITEMWORKOVERTIMEOVERVIEW = 62;

  private static final int LAYOUT_ITEMWORKSHIFTSTATISTICS = 63;

  private static final int LAYOUT_ITEMWORKERHOURS = 64;

  private static final int LAYOUT_ITEMWORKINGDAYSETTING = 65;

  /**
   * Numbers 66 to 71 cover the layouts whose resource names start with layout_foot or layout_head.
   * Like all the others, each is bound as a single root view through the three-argument
   * getDataBinder taking one View.
   */
  private static final int LAYOUT_LAYOUTFOOTCALENDERINFO = 66;

  private static final int LAYOUT_LAYOUTFOOTINFO = 67;

  private static final int LAYOUT_LAYOUTFOOTLEAVESTATISTICSINFO = 68;

  private static final int LAYOUT_LAYOUTFOOTMONTHLYADDITEM = 69;

  private static final int LAYOUT_LAYOUTFOOTWORKOVERTIMESTATISTICSINFO = 70;

  /**
   * 71 is both the highest local number and the number of layouts. The capacity hints given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same figure.
   */
  private static final int LAYOUT_LAYOUTHEADMONTHLYPAYOVERVIEW = 71;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among the 71 entries takes at
   * most seven comparisons (2^6 = 64 < 71 < 128 = 2^7). final fixes only the reference, not the
   * contents. Capacity 71 matches the number of puts in the static block, so the arrays are filled
   * without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put links one layout resource id to its local number. SparseIntArray sorts keys itself,
    // so the order of these puts does not affect lookups. A repeated key would replace the earlier
    // value, which would leave one local number unreachable from any resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plash, LAYOUT_ACTIVITYPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_user_agreement, LAYOUT_DIALOGFRAGMENTUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_cycle, LAYOUT_FRAGMENTATTENDANCECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_backup, LAYOUT_FRAGMENTDATABACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_multi_bootom_sheet_dialog, LAYOUT_FRAGMENTDATEMULTIBOOTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dav_data_list, LAYOUT_FRAGMENTDAVDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dav_data_select, LAYOUT_FRAGMENTDAVDATASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_login, LAYOUT_FRAGMENTDIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_reset_data_backup, LAYOUT_FRAGMENTDIALOGRESETDATABACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_vo_select, LAYOUT_FRAGMENTFILEVOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_text, LAYOUT_FRAGMENTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_list, LAYOUT_FRAGMENTLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_salary_type_sheet_list, LAYOUT_FRAGMENTLEAVESALARYTYPESHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_statistics, LAYOUT_FRAGMENTLEAVESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_type_select, LAYOUT_FRAGMENTLEAVETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_ui, LAYOUT_FRAGMENTLEAVEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_file_list, LAYOUT_FRAGMENTLOCALFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_pay_statistics, LAYOUT_FRAGMENTMONTHLYPAYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_operate, LAYOUT_FRAGMENTMOREOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overtime_type_sheet_list, LAYOUT_FRAGMENTOVERTIMETYPESHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salary_setting, LAYOUT_FRAGMENTSALARYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_item_edit, LAYOUT_FRAGMENTUSERITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_dav_config, LAYOUT_FRAGMENTWEBDAVCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_overtime_details, LAYOUT_FRAGMENTWORKOVERTIMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_overtime_list, LAYOUT_FRAGMENTWORKOVERTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_overtime_record_add, LAYOUT_FRAGMENTWORKOVERTIMERECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_overtime_statistics, LAYOUT_FRAGMENTWORKOVERTIMESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_overtime_ui, LAYOUT_FRAGMENTWORKOVERTIMEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_day_setting, LAYOUT_FRAGMENTWORKINGDAYSETTING);
    // From here the item_ layouts get numbers 40 to 65 in the same order as their constants. A key
    // left out of this block makes getDataBinder return null for that layout even though its case
    // still exists in a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dav_data, LAYOUT_ITEMDAVDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dav_data_select, LAYOUT_ITEMDAVDATASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_vo, LAYOUT_ITEMFILEVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_vo_select, LAYOUT_ITEMFILEVOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_list, LAYOUT_ITEMITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_list, LAYOUT_ITEMLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_overtime_overview, LAYOUT_ITEMLEAVEOVERTIMEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_salary_type_sheet_list, LAYOUT_ITEMLEAVESALARYTYPESHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_statistics, LAYOUT_ITEMLEAVESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_type, LAYOUT_ITEMLEAVETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_type_statistics, LAYOUT_ITEMLEAVETYPESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_pay_item, LAYOUT_ITEMMONTHLYPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_pay_item_group, LAYOUT_ITEMMONTHLYPAYITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_pay_statistics_item, LAYOUT_ITEMMONTHLYPAYSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overtime_type_sheet_list, LAYOUT_ITEMOVERTIMETYPESHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift_type_select, LAYOUT_ITEMSHIFTTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_duration_statistics, LAYOUT_ITEMWORKDURATIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_multiple, LAYOUT_ITEMWORKMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_multiple_statistics, LAYOUT_ITEMWORKMULTIPLESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_overtime, LAYOUT_ITEMWORKOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_overtime_list, LAYOUT_ITEMWORKOVERTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_overtime_overview, LAYOUT_ITEMWORKOVERTIMEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_shift_statistics, LAYOUT_ITEMWORKSHIFTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_hours, LAYOUT_ITEMWORKERHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_day_setting, LAYOUT_ITEMWORKINGDAYSETTING);
    // The last six entries, 66 to 71, close the table. After this block size() is 71, one entry
    // per distinct layout resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_calender_info, LAYOUT_LAYOUTFOOTCALENDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_info, LAYOUT_LAYOUTFOOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_leave_statistics_info, LAYOUT_LAYOUTFOOTLEAVESTATISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_monthly_add_item, LAYOUT_LAYOUTFOOTMONTHLYADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_work_overtime_statistics_info, LAYOUT_LAYOUTFOOTWORKOVERTIMESTATISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_monthly_pay_overview, LAYOUT_LAYOUTHEADMONTHLYPAYOVERVIEW);
  }

  /**
   * Returns four mappers from library packages, starting with the androidx base adapters mapper.
   * The runtime's merged mapper consults them alongside this one, so layouts defined in those
   * libraries resolve through their own tables and never need entries in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and new mapper instances, and nothing here keeps a reference to
    // them. A caller may change the returned list without affecting later calls. Capacity 4 equals
    // the number of adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aurelhubert.ahbottomnavigation.DataBinderMapperImpl());
    result.add(new com.peldetro.brvahbinding.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with one root view. The resource id is turned into a
   * local number, and 0 means the layout is not in this module's table, so null comes back without
   * the view being touched. Otherwise the root view's tag must be the exact string written for
   * that layout, and the matching *BindingImpl is built with the given component and view.
   * Example: R.layout.fragment_home gives local 15, the tag must equal "layout/fragment_home_0",
   * and a FragmentHomeBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id with no entry. That is why no local number is 0 and
    // why the test below is "> 0" rather than a presence check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so untagged views of
      // other modules' layouts never fail here. A null tag on one of these layouts cannot be
      // matched to any case, so it fails at once with a RuntimeException before either switch
      // runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first switch covers local numbers 1 to 50 and the second covers 51 to 71. Every case
      // either returns or throws, so a number matched here never reaches the second switch. A
      // number not matched here falls past this block into the second one.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with the literal "layout/<name>_0", then
        // build the binding or throw. equals is called on the literal, so a tag that is not a
        // String simply compares unequal and never throws a ClassCastException. Example: local 1
        // with tag "layout/activity_main_0" returns an ActivityMainBindingImpl, while local 1 with
        // tag "layout/fragment_main_0" throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout whose root carries any other tag is an error, not a null result,
          // because the layout id already claimed it for this module. That includes the same name
          // with a different folder prefix or number suffix. The message names the expected layout
          // and appends the received tag through string concatenation, which calls the tag's
          // toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLASH: {
          if ("layout/activity_plash_0".equals(tag)) {
            return new ActivityPlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUSERAGREEMENT: {
          if ("layout/dialog_fragment_user_agreement_0".equals(tag)) {
            return new DialogFragmentUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
          if ("layout/fragment_account_details_0".equals(tag)) {
            return new FragmentAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCECYCLE: {
          if ("layout/fragment_attendance_cycle_0".equals(tag)) {
            return new FragmentAttendanceCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATABACKUP: {
          if ("layout/fragment_data_backup_0".equals(tag)) {
            return new FragmentDataBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEMULTIBOOTOMSHEETDIALOG: {
          if ("layout/fragment_date_multi_bootom_sheet_dialog_0".equals(tag)) {
            return new FragmentDateMultiBootomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_multi_bootom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAVDATALIST: {
          if ("layout/fragment_dav_data_list_0".equals(tag)) {
            return new FragmentDavDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dav_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAVDATASELECT: {
          if ("layout/fragment_dav_data_select_0".equals(tag)) {
            return new FragmentDavDataSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dav_data_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLOGIN: {
          if ("layout/fragment_dialog_login_0".equals(tag)) {
            return new FragmentDialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRESETDATABACKUP: {
          if ("layout/fragment_dialog_reset_data_backup_0".equals(tag)) {
            return new FragmentDialogResetDataBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_reset_data_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEVOSELECT: {
          if ("layout/fragment_file_vo_select_0".equals(tag)) {
            return new FragmentFileVoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_vo_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTTEXT: {
          if ("layout/fragment_input_text_0".equals(tag)) {
            return new FragmentInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLIST: {
          if ("layout/fragment_item_list_0".equals(tag)) {
            return new FragmentItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVELIST: {
          if ("layout/fragment_leave_list_0".equals(tag)) {
            return new FragmentLeaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVESALARYTYPESHEETLIST: {
          if ("layout/fragment_leave_salary_type_sheet_list_0".equals(tag)) {
            return new FragmentLeaveSalaryTypeSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_salary_type_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVESTATISTICS: {
          if ("layout/fragment_leave_statistics_0".equals(tag)) {
            return new FragmentLeaveStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVETYPESELECT: {
          if ("layout/fragment_leave_type_select_0".equals(tag)) {
            return new FragmentLeaveTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEUI: {
          if ("layout/fragment_leave_ui_0".equals(tag)) {
            return new FragmentLeaveUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALFILELIST: {
          if ("layout/fragment_local_file_list_0".equals(tag)) {
            return new FragmentLocalFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_file_list is invalid. Received: " + tag);
        }
        // fragment_main (24) and activity_main (1) are separate layouts with separate tags and
        // binding classes. A view tagged for one is rejected in the other's case with
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYPAYSTATISTICS: {
          if ("layout/fragment_monthly_pay_statistics_0".equals(tag)) {
            return new FragmentMonthlyPayStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_pay_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREOPERATE: {
          if ("layout/fragment_more_operate_0".equals(tag)) {
            return new FragmentMoreOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERTIMETYPESHEETLIST: {
          if ("layout/fragment_overtime_type_sheet_list_0".equals(tag)) {
            return new FragmentOvertimeTypeSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overtime_type_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALARYSETTING: {
          if ("layout/fragment_salary_setting_0".equals(tag)) {
            return new FragmentSalarySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salary_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERITEMEDIT: {
          if ("layout/fragment_user_item_edit_0".equals(tag)) {
            return new FragmentUserItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBDAVCONFIG: {
          if ("layout/fragment_web_dav_config_0".equals(tag)) {
            return new FragmentWebDavConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_dav_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOVERTIMEDETAILS: {
          if ("layout/fragment_work_overtime_details_0".equals(tag)) {
            return new FragmentWorkOvertimeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_overtime_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOVERTIMELIST: {
          if ("layout/fragment_work_overtime_list_0".equals(tag)) {
            return new FragmentWorkOvertimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_overtime_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOVERTIMERECORDADD: {
          if ("layout/fragment_work_overtime_record_add_0".equals(tag)) {
            return new FragmentWorkOvertimeRecordAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_overtime_record_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOVERTIMESTATISTICS: {
          if ("layout/fragment_work_overtime_statistics_0".equals(tag)) {
            return new FragmentWorkOvertimeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_overtime_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOVERTIMEUI: {
          if ("layout/fragment_work_overtime_ui_0".equals(tag)) {
            return new FragmentWorkOvertimeUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_overtime_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKINGDAYSETTING: {
          if ("layout/fragment_working_day_setting_0".equals(tag)) {
            return new FragmentWorkingDaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_working_day_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAVDATA: {
          if ("layout/item_dav_data_0".equals(tag)) {
            return new ItemDavDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dav_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAVDATASELECT: {
          if ("layout/item_dav_data_select_0".equals(tag)) {
            return new ItemDavDataSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dav_data_select is invalid. Received: " + tag);
        }
        // item_file_vo and item_file_vo_select share a prefix, but equals compares whole strings.
        // So "layout/item_file_vo_select_0" never passes this case, and each of the two layouts
        // gets only its own binding class.
        case  LAYOUT_ITEMFILEVO: {
          if ("layout/item_file_vo_0".equals(tag)) {
            return new ItemFileVoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_vo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEVOSELECT: {
          if ("layout/item_file_vo_select_0".equals(tag)) {
            return new ItemFileVoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_vo_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMLIST: {
          if ("layout/item_item_list_0".equals(tag)) {
            return new ItemItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVELIST: {
          if ("layout/item_leave_list_0".equals(tag)) {
            return new ItemLeaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEOVERTIMEOVERVIEW: {
          if ("layout/item_leave_overtime_overview_0".equals(tag)) {
            return new ItemLeaveOvertimeOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_overtime_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVESALARYTYPESHEETLIST: {
          if ("layout/item_leave_salary_type_sheet_list_0".equals(tag)) {
            return new ItemLeaveSalaryTypeSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_salary_type_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVESTATISTICS: {
          if ("layout/item_leave_statistics_0".equals(tag)) {
            return new ItemLeaveStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_statistics is invalid. Received: " + tag);
        }
        // Local 50 is the last case here. The switch has no default, so numbers 51 to 71 drop
        // through to the next switch with the tag already known to be non-null.
        case  LAYOUT_ITEMLEAVETYPE: {
          if ("layout/item_leave_type_0".equals(tag)) {
            return new ItemLeaveTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_type is invalid. Received: " + tag);
        }
      }
      // The second switch handles local numbers 51 to 71 with the same pattern as the first. The
      // lookup holds only values 1 to 71, and the two switches together cover each of them. A
      // positive number therefore always ends in a return or a throw, and the final null is
      // reached only for ids missing from the table.
      switch(localizedLayoutId) {
        // Example: R.layout.item_leave_type_statistics maps to 51, misses every case in the first
        // switch, and is handled here once its root tag equals
        // "layout/item_leave_type_statistics_0".
        case  LAYOUT_ITEMLEAVETYPESTATISTICS: {
          if ("layout/item_leave_type_statistics_0".equals(tag)) {
            return new ItemLeaveTypeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_type_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYPAYITEM: {
          if ("layout/item_monthly_pay_item_0".equals(tag)) {
            return new ItemMonthlyPayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_pay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYPAYITEMGROUP: {
          if ("layout/item_monthly_pay_item_group_0".equals(tag)) {
            return new ItemMonthlyPayItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_pay_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYPAYSTATISTICSITEM: {
          if ("layout/item_monthly_pay_statistics_item_0".equals(tag)) {
            return new ItemMonthlyPayStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_pay_statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERTIMETYPESHEETLIST: {
          if ("layout/item_overtime_type_sheet_list_0".equals(tag)) {
            return new ItemOvertimeTypeSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overtime_type_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFTTYPESELECT: {
          if ("layout/item_shift_type_select_0".equals(tag)) {
            return new ItemShiftTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shift_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKDURATIONSTATISTICS: {
          if ("layout/item_work_duration_statistics_0".equals(tag)) {
            return new ItemWorkDurationStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_duration_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKMULTIPLE: {
          if ("layout/item_work_multiple_0".equals(tag)) {
            return new ItemWorkMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKMULTIPLESTATISTICS: {
          if ("layout/item_work_multiple_statistics_0".equals(tag)) {
            return new ItemWorkMultipleStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_multiple_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOVERTIME: {
          if ("layout/item_work_overtime_0".equals(tag)) {
            return new ItemWorkOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_overtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOVERTIMELIST: {
          if ("layout/item_work_overtime_list_0".equals(tag)) {
            return new ItemWorkOvertimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_overtime_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOVERTIMEOVERVIEW: {
          if ("layout/item_work_overtime_overview_0".equals(tag)) {
            return new ItemWorkOvertimeOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_overtime_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSHIFTSTATISTICS: {
          if ("layout/item_work_shift_statistics_0".equals(tag)) {
            return new ItemWorkShiftStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_shift_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERHOURS: {
          if ("layout/item_worker_hours_0".equals(tag)) {
            return new ItemWorkerHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKINGDAYSETTING: {
          if ("layout/item_working_day_setting_0".equals(tag)) {
            return new ItemWorkingDaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_working_day_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTCALENDERINFO: {
          if ("layout/layout_foot_calender_info_0".equals(tag)) {
            return new LayoutFootCalenderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foot_calender_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTINFO: {
          if ("layout/layout_foot_info_0".equals(tag)) {
            return new LayoutFootInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foot_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTLEAVESTATISTICSINFO: {
          if ("layout/layout_foot_leave_statistics_info_0".equals(tag)) {
            return new LayoutFootLeaveStatisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foot_leave_statistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTMONTHLYADDITEM: {
          if ("layout/layout_foot_monthly_add_item_0".equals(tag)) {
            return new LayoutFootMonthlyAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foot_monthly_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTWORKOVERTIMESTATISTICSINFO: {
          if ("layout/layout_foot_work_overtime_statistics_info_0".equals(tag)) {
            return new LayoutFootWorkOvertimeStatisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foot_work_overtime_statistics_info is invalid. Received: " + tag);
        }
        // Local 71 is the final case. A layout added after it needs a case in one of the two
        // switches as well as its number in INTERNAL_LAYOUT_ID_LOOKUP, or it falls through to
        // null.
        case  LAYOUT_LAYOUTHEADMONTHLYPAYOVERVIEW: {
          if ("layout/layout_head_monthly_pay_overview_0".equals(tag)) {
            return new LayoutHeadMonthlyPayOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_monthly_pay_overview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0. Returning
    // null instead of throwing lets the runtime's merged mapper try the mappers from
    // collectDependencies for the same id.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. For every input it either returns null
   * or throws. A null or empty array returns null before any lookup, an unknown id returns null,
   * and a known id with a tagged first view passes the check and still returns null. A known id
   * whose first view has a null tag throws a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Answering a null or empty array with null before the table is consulted keeps the views[0]
    // read below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home. A null tag, or any string that is not a
   * key (including tags of other modules' layouts), returns 0, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would also miss without this guard. The explicit
    // check returns 0 without hashing anything.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so the result is tested for null before unboxing. Unboxing a
    // missing entry directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into the name used in layout expressions; for example, 6 gives
   * "vm" and 0 gives "_all". Numbers outside 0 to 8 have no entry, so SparseArray.get returns null
   * for them and callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of the nine binding variable names this module knows, keyed 0 to 8. The keys follow
   * alphabetical order of the names, with "_all" first.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of puts below, so the backing arrays are sized once.
     * SparseArray keeps int keys sorted and searches them by binary search, so a lookup among nine
     * keys costs at most four comparisons.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Key 0 holds "_all", the data binding library's id meaning every variable at once. Keys 1
      // to 8 are this module's own variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "fragment");
      sKeys.put(5, "sm");
      // vm, vm1 and vm2 are three distinct variables with their own numbers. A layout that
      // declares vm1 is bound through number 7, not 6.
      sKeys.put(6, "vm");
      sKeys.put(7, "vm1");
      sKeys.put(8, "vm2");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, the reverse of the pairing that
   * getDataBinder checks case by case. The keys must match the switch literals character for
   * character. If a tag changed in only one place, getLayoutId could return an id whose binding
   * then fails the tag check, or return 0 for a tag that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(71) rounds its table up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, so the 71 entries below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Every key has the form "layout/" + resource name + "_0" and matches one case literal in
      // getDataBinder. The entries follow the same alphabetical order as
      // INTERNAL_LAYOUT_ID_LOOKUP, although a HashMap does not depend on insertion order.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_plash_0", R.layout.activity_plash);
      sKeys.put("layout/dialog_fragment_user_agreement_0", R.layout.dialog_fragment_user_agreement);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_attendance_cycle_0", R.layout.fragment_attendance_cycle);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_data_backup_0", R.layout.fragment_data_backup);
      sKeys.put("layout/fragment_date_multi_bootom_sheet_dialog_0", R.layout.fragment_date_multi_bootom_sheet_dialog);
      sKeys.put("layout/fragment_dav_data_list_0", R.layout.fragment_dav_data_list);
      sKeys.put("layout/fragment_dav_data_select_0", R.layout.fragment_dav_data_select);
      sKeys.put("layout/fragment_dialog_login_0", R.layout.fragment_dialog_login);
      sKeys.put("layout/fragment_dialog_reset_data_backup_0", R.layout.fragment_dialog_reset_data_backup);
      sKeys.put("layout/fragment_file_vo_select_0", R.layout.fragment_file_vo_select);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_input_text_0", R.layout.fragment_input_text);
      sKeys.put("layout/fragment_item_list_0", R.layout.fragment_item_list);
      sKeys.put("layout/fragment_leave_list_0", R.layout.fragment_leave_list);
      sKeys.put("layout/fragment_leave_salary_type_sheet_list_0", R.layout.fragment_leave_salary_type_sheet_list);
      sKeys.put("layout/fragment_leave_statistics_0", R.layout.fragment_leave_statistics);
      sKeys.put("layout/fragment_leave_type_select_0", R.layout.fragment_leave_type_select);
      sKeys.put("layout/fragment_leave_ui_0", R.layout.fragment_leave_ui);
      sKeys.put("layout/fragment_local_file_list_0", R.layout.fragment_local_file_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_monthly_pay_statistics_0", R.layout.fragment_monthly_pay_statistics);
      sKeys.put("layout/fragment_more_operate_0", R.layout.fragment_more_operate);
      sKeys.put("layout/fragment_overtime_type_sheet_list_0", R.layout.fragment_overtime_type_sheet_list);
      sKeys.put("layout/fragment_salary_setting_0", R.layout.fragment_salary_setting);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_user_item_edit_0", R.layout.fragment_user_item_edit);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_web_dav_config_0", R.layout.fragment_web_dav_config);
      sKeys.put("layout/fragment_work_overtime_details_0", R.layout.fragment_work_overtime_details);
      sKeys.put("layout/fragment_work_overtime_list_0", R.layout.fragment_work_overtime_list);
      sKeys.put("layout/fragment_work_overtime_record_add_0", R.layout.fragment_work_overtime_record_add);
      sKeys.put("layout/fragment_work_overtime_statistics_0", R.layout.fragment_work_overtime_statistics);
      sKeys.put("layout/fragment_work_overtime_ui_0", R.layout.fragment_work_overtime_ui);
      sKeys.put("layout/fragment_working_day_setting_0", R.layout.fragment_working_day_setting);
      sKeys.put("layout/item_dav_data_0", R.layout.item_dav_data);
      sKeys.put("layout/item_dav_data_select_0", R.layout.item_dav_data_select);
      sKeys.put("layout/item_file_vo_0", R.layout.item_file_vo);
      sKeys.put("layout/item_file_vo_select_0", R.layout.item_file_vo_select);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_item_list_0", R.layout.item_item_list);
      sKeys.put("layout/item_leave_list_0", R.layout.item_leave_list);
      sKeys.put("layout/item_leave_overtime_overview_0", R.layout.item_leave_overtime_overview);
      sKeys.put("layout/item_leave_salary_type_sheet_list_0", R.layout.item_leave_salary_type_sheet_list);
      sKeys.put("layout/item_leave_statistics_0", R.layout.item_leave_statistics);
      sKeys.put("layout/item_leave_type_0", R.layout.item_leave_type);
      sKeys.put("layout/item_leave_type_statistics_0", R.layout.item_leave_type_statistics);
      sKeys.put("layout/item_monthly_pay_item_0", R.layout.item_monthly_pay_item);
      sKeys.put("layout/item_monthly_pay_item_group_0", R.layout.item_monthly_pay_item_group);
      sKeys.put("layout/item_monthly_pay_statistics_item_0", R.layout.item_monthly_pay_statistics_item);
      sKeys.put("layout/item_overtime_type_sheet_list_0", R.layout.item_overtime_type_sheet_list);
      sKeys.put("layout/item_shift_type_select_0", R.layout.item_shift_type_select);
      sKeys.put("layout/item_work_duration_statistics_0", R.layout.item_work_duration_statistics);
      sKeys.put("layout/item_work_multiple_0", R.layout.item_work_multiple);
      sKeys.put("layout/item_work_multiple_statistics_0", R.layout.item_work_multiple_statistics);
      sKeys.put("layout/item_work_overtime_0", R.layout.item_work_overtime);
      sKeys.put("layout/item_work_overtime_list_0", R.layout.item_work_overtime_list);
      sKeys.put("layout/item_work_overtime_overview_0", R.layout.item_work_overtime_overview);
      sKeys.put("layout/item_work_shift_statistics_0", R.layout.item_work_shift_statistics);
      sKeys.put("layout/item_worker_hours_0", R.layout.item_worker_hours);
      sKeys.put("layout/item_working_day_setting_0", R.layout.item_working_day_setting);
      sKeys.put("layout/layout_foot_calender_info_0", R.layout.layout_foot_calender_info);
      sKeys.put("layout/layout_foot_info_0", R.layout.layout_foot_info);
      sKeys.put("layout/layout_foot_leave_statistics_info_0", R.layout.layout_foot_leave_statistics_info);
      sKeys.put("layout/layout_foot_monthly_add_item_0", R.layout.layout_foot_monthly_add_item);
      sKeys.put("layout/layout_foot_work_overtime_statistics_info_0", R.layout.layout_foot_work_overtime_statistics_info);
      // Last of the 71 entries. Every key string here differs, so sKeys.size() is 71 after the
      // static block, one key per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_head_monthly_pay_overview_0", R.layout.layout_head_monthly_pay_overview);
    }
  }
}
