package com.bravotec.preferred;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.databinding.ActivityMainBindingImpl;
import com.bravotec.preferred.databinding.ActivityStartBindingImpl;
import com.bravotec.preferred.databinding.FragmentAboutBindingImpl;
import com.bravotec.preferred.databinding.FragmentAliwebBindingImpl;
import com.bravotec.preferred.databinding.FragmentBalanceBindingImpl;
import com.bravotec.preferred.databinding.FragmentClockinBindingImpl;
import com.bravotec.preferred.databinding.FragmentGamesBindingImpl;
import com.bravotec.preferred.databinding.FragmentGamewithdrawalBindingImpl;
import com.bravotec.preferred.databinding.FragmentGolddetailedBindingImpl;
import com.bravotec.preferred.databinding.FragmentGoodsdetailsBindingImpl;
import com.bravotec.preferred.databinding.FragmentHomeBindingImpl;
import com.bravotec.preferred.databinding.FragmentHomesBindingImpl;
import com.bravotec.preferred.databinding.FragmentLoginBindingImpl;
import com.bravotec.preferred.databinding.FragmentMeBindingImpl;
import com.bravotec.preferred.databinding.FragmentOrderdetailsBindingImpl;
import com.bravotec.preferred.databinding.FragmentPaymoneyBindingImpl;
import com.bravotec.preferred.databinding.FragmentPersonalBindingImpl;
import com.bravotec.preferred.databinding.FragmentPlaymoneydetaileBindingImpl;
import com.bravotec.preferred.databinding.FragmentPrivilegeBindingImpl;
import com.bravotec.preferred.databinding.FragmentPrivilegeOrderBindingImpl;
import com.bravotec.preferred.databinding.FragmentPrivilegeOrderListBindingImpl;
import com.bravotec.preferred.databinding.FragmentProblemBindingImpl;
import com.bravotec.preferred.databinding.FragmentProblemDetailsBindingImpl;
import com.bravotec.preferred.databinding.FragmentRebateBindingImpl;
import com.bravotec.preferred.databinding.FragmentRebatelistBindingImpl;
import com.bravotec.preferred.databinding.FragmentSearchBindingImpl;
import com.bravotec.preferred.databinding.FragmentSearchlistBindingImpl;
import com.bravotec.preferred.databinding.FragmentSelectedBindingImpl;
import com.bravotec.preferred.databinding.FragmentSettingBindingImpl;
import com.bravotec.preferred.databinding.FragmentSigninBindingImpl;
import com.bravotec.preferred.databinding.FragmentSortlistBindingImpl;
import com.bravotec.preferred.databinding.FragmentTabBar1BindingImpl;
import com.bravotec.preferred.databinding.FragmentWebBindingImpl;
import com.bravotec.preferred.databinding.FragmentWithdrawalBindingImpl;
import com.bravotec.preferred.databinding.FragmentWithdrawalDetaileBindingImpl;
import com.bravotec.preferred.databinding.TitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module. Four tables must agree: the LAYOUT_
 * constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder with its tag strings, and
 * InnerLayoutIdLookup. A layout added to only some of them makes lookups for it return null or
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and must stay positive and distinct. SparseIntArray.get returns 0 for a
   * missing key, so 0 is reserved to mean "layout not handled here". A constant of 0 would make
   * its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTALIWEB = 4;

  private static final int LAYOUT_FRAGMENTBALANCE = 5;

  private static final int LAYOUT_FRAGMENTCLOCKIN = 6;

  private static final int LAYOUT_FRAGMENTGAMES = 7;

  private static final int LAYOUT_FRAGMENTGAMEWITHDRAWAL = 8;

  private static final int LAYOUT_FRAGMENTGOLDDETAILED = 9;

  private static final int LAYOUT_FRAGMENTGOODSDETAILS = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTHOMES = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTME = 14;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 15;

  private static final int LAYOUT_FRAGMENTPAYMONEY = 16;

  private static final int LAYOUT_FRAGMENTPERSONAL = 17;

  private static final int LAYOUT_FRAGMENTPLAYMONEYDETAILE = 18;

  private static final int LAYOUT_FRAGMENTPRIVILEGE = 19;

  private static final int LAYOUT_FRAGMENTPRIVILEGEORDER = 20;

  private static final int LAYOUT_FRAGMENTPRIVILEGEORDERLIST = 21;

  private static final int LAYOUT_FRAGMENTPROBLEM = 22;

  private static final int LAYOUT_FRAGMENTPROBLEMDETAILS = 23;

  private static final int LAYOUT_FRAGMENTREBATE = 24;

  private static final int LAYOUT_FRAGMENTREBATELIST = 25;

  private static final int LAYOUT_FRAGMENTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 27;

  private static final int LAYOUT_FRAGMENTSELECTED = 28;

  private static final int LAYOUT_FRAGMENTSETTING = 29;

  private static final int LAYOUT_FRAGMENTSIGNIN = 30;

  private static final int LAYOUT_FRAGMENTSORTLIST = 31;

  private static final int LAYOUT_FRAGMENTTABBAR1 = 32;

  private static final int LAYOUT_FRAGMENTWEB = 33;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 34;

  private static final int LAYOUT_FRAGMENTWITHDRAWALDETAILE = 35;

  private static final int LAYOUT_TITLEVIEW = 36;

  /**
   * Translates R.layout ids, which are large resource values, into the small local ids 1 to 36
   * that the switch uses. The initial capacity of 36 matches the entry count. More entries still
   * work; the array just grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // R.layout.fragment_me is stored as 14. getDataBinder then reaches the LAYOUT_FRAGMENTME case
    // and expects the tag "layout/fragment_me_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aliweb, LAYOUT_FRAGMENTALIWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clockin, LAYOUT_FRAGMENTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamewithdrawal, LAYOUT_FRAGMENTGAMEWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_golddetailed, LAYOUT_FRAGMENTGOLDDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goodsdetails, LAYOUT_FRAGMENTGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homes, LAYOUT_FRAGMENTHOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orderdetails, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paymoney, LAYOUT_FRAGMENTPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playmoneydetaile, LAYOUT_FRAGMENTPLAYMONEYDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege, LAYOUT_FRAGMENTPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_order, LAYOUT_FRAGMENTPRIVILEGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_order_list, LAYOUT_FRAGMENTPRIVILEGEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem, LAYOUT_FRAGMENTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_details, LAYOUT_FRAGMENTPROBLEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebate, LAYOUT_FRAGMENTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebatelist, LAYOUT_FRAGMENTREBATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchlist, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected, LAYOUT_FRAGMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sortlist, LAYOUT_FRAGMENTSORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_detaile, LAYOUT_FRAGMENTWITHDRAWALDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the lookup
   * table, so callers can go on to other mappers, such as the one from collectDependencies. For a
   * known layout the root view's tag decides the outcome. A null tag throws RuntimeException, and
   * any tag other than the expected string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 and fall through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. Views from unrelated layouts are never
      // inspected and may have no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, so a tag that is not a String, or is a String with
      // different text, never matches and reaches the throw. These literals must equal the keys in
      // InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIWEB: {
          if ("layout/fragment_aliweb_0".equals(tag)) {
            return new FragmentAliwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aliweb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCE: {
          if ("layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKIN: {
          if ("layout/fragment_clockin_0".equals(tag)) {
            return new FragmentClockinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clockin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEWITHDRAWAL: {
          if ("layout/fragment_gamewithdrawal_0".equals(tag)) {
            return new FragmentGamewithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamewithdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDDETAILED: {
          if ("layout/fragment_golddetailed_0".equals(tag)) {
            return new FragmentGolddetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golddetailed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSDETAILS: {
          if ("layout/fragment_goodsdetails_0".equals(tag)) {
            return new FragmentGoodsdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goodsdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMES: {
          if ("layout/fragment_homes_0".equals(tag)) {
            return new FragmentHomesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_orderdetails_0".equals(tag)) {
            return new FragmentOrderdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orderdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMONEY: {
          if ("layout/fragment_paymoney_0".equals(tag)) {
            return new FragmentPaymoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paymoney is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMONEYDETAILE: {
          if ("layout/fragment_playmoneydetaile_0".equals(tag)) {
            return new FragmentPlaymoneydetaileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playmoneydetaile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGE: {
          if ("layout/fragment_privilege_0".equals(tag)) {
            return new FragmentPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGEORDER: {
          if ("layout/fragment_privilege_order_0".equals(tag)) {
            return new FragmentPrivilegeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGEORDERLIST: {
          if ("layout/fragment_privilege_order_list_0".equals(tag)) {
            return new FragmentPrivilegeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROBLEM: {
          if ("layout/fragment_problem_0".equals(tag)) {
            return new FragmentProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROBLEMDETAILS: {
          if ("layout/fragment_problem_details_0".equals(tag)) {
            return new FragmentProblemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_problem_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREBATE: {
          if ("layout/fragment_rebate_0".equals(tag)) {
            return new FragmentRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREBATELIST: {
          if ("layout/fragment_rebatelist_0".equals(tag)) {
            return new FragmentRebatelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rebatelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_searchlist_0".equals(tag)) {
            return new FragmentSearchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTED: {
          if ("layout/fragment_selected_0".equals(tag)) {
            return new FragmentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTLIST: {
          if ("layout/fragment_sortlist_0".equals(tag)) {
            return new FragmentSortlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sortlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR1: {
          if ("layout/fragment_tab_bar_1_0".equals(tag)) {
            return new FragmentTabBar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWAL: {
          if ("layout/fragment_withdrawal_0".equals(tag)) {
            return new FragmentWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALDETAILE: {
          if ("layout/fragment_withdrawal_detaile_0".equals(tag)) {
            return new FragmentWithdrawalDetaileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_detaile is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEW: {
          if ("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. A null or empty array returns null
   * before any lookup. For a known layout only views[0] is checked, and a missing tag there
   * throws. No branch builds a binding, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
   * Reverse of the tag check: turns a root tag string like "layout/fragment_home_0" into its
   * R.layout id. Null and unknown tags both give 0, and callers cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is the first use of that class, so Java runs its static
    // block at this point rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing the result for a missing key
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id. Any id outside 0 to 2 gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts this one does not know. The list holds exactly
   * one entry, the base adapters mapper from the data binding library, and each call builds a new
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is filled on first access only. The numbers must stay in step with
   * the variable ids the binding classes use, or names come back wrong or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class read only by getLayoutId. Each key is the exact tag string getDataBinder expects,
   * so renaming a layout means changing both places. An initial capacity of 36 rounds up to a
   * table of 64 with a resize threshold of 48, so the 36 entries fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_aliweb_0", R.layout.fragment_aliweb);
      sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
      sKeys.put("layout/fragment_clockin_0", R.layout.fragment_clockin);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_gamewithdrawal_0", R.layout.fragment_gamewithdrawal);
      sKeys.put("layout/fragment_golddetailed_0", R.layout.fragment_golddetailed);
      sKeys.put("layout/fragment_goodsdetails_0", R.layout.fragment_goodsdetails);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_homes_0", R.layout.fragment_homes);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_orderdetails_0", R.layout.fragment_orderdetails);
      sKeys.put("layout/fragment_paymoney_0", R.layout.fragment_paymoney);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_playmoneydetaile_0", R.layout.fragment_playmoneydetaile);
      sKeys.put("layout/fragment_privilege_0", R.layout.fragment_privilege);
      sKeys.put("layout/fragment_privilege_order_0", R.layout.fragment_privilege_order);
      sKeys.put("layout/fragment_privilege_order_list_0", R.layout.fragment_privilege_order_list);
      sKeys.put("layout/fragment_problem_0", R.layout.fragment_problem);
      sKeys.put("layout/fragment_problem_details_0", R.layout.fragment_problem_details);
      sKeys.put("layout/fragment_rebate_0", R.layout.fragment_rebate);
      sKeys.put("layout/fragment_rebatelist_0", R.layout.fragment_rebatelist);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_searchlist_0", R.layout.fragment_searchlist);
      sKeys.put("layout/fragment_selected_0", R.layout.fragment_selected);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_sortlist_0", R.layout.fragment_sortlist);
      sKeys.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      sKeys.put("layout/fragment_withdrawal_detaile_0", R.layout.fragment_withdrawal_detaile);
      sKeys.put("layout/title_view_0", R.layout.title_view);
    }
  }
}
