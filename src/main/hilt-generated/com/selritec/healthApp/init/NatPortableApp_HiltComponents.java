/*
 * Declares the dependency-injection component tree for the app: SingletonC is the root, and every
 * other component is a subcomponent reached through a builder module installed in its parent. The
 * tree runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with
 * ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC. Each
 * builder module binds a component's own Builder to the generic builder type that the matching
 * manager's entry point asks for. Android classes get injected because their injector interfaces
 * appear in a component's implements list. A new injectable class must be added to the list of the
 * component matching its kind.
 */
package com.selritec.healthApp.init;

import com.selritec.data.database.LocalDataSource;
import com.selritec.healthApp.ui.InspectionActivity_GeneratedInjector;
import com.selritec.healthApp.ui.MainActivity_GeneratedInjector;
import com.selritec.healthApp.ui.SplashActivity_GeneratedInjector;
import com.selritec.healthApp.ui.device.mydevice.MyDeviceActivity_GeneratedInjector;
import com.selritec.healthApp.ui.home.HomePageFragment_GeneratedInjector;
import com.selritec.healthApp.ui.main.MainTranslateActivity_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.UserInfoFragment_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserCustomerCenterDetailFragment_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserNatAppointItemDetailActivity_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserNatDetailFragment_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserPersonsDetailFragment_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserSubAndSignDetailFragment_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointDetailFragment_GeneratedInjector;
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointItemDetailActivity_GeneratedInjector;
import com.selritec.healthApp.ui.vaccine.BookingVaccineActivity_GeneratedInjector;
import com.selritec.healthApp.ui.vaccine.confirm.AppointmentTimeView_GeneratedInjector;
import com.selritec.healthApp.ui.vaccine.confirm.BookingConfirmActivity_GeneratedInjector;
import com.selritec.healthApp.ui.vaccine.list.VaccineListActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component types only; never instantiated.
 */
public final class NatPortableApp_HiltComponents {
  private NatPortableApp_HiltComponents() {
  }

  /**
   * Child of SingletonC that outlives activity recreation on configuration change. Activity and
   * ViewModel components are built from here, so both can share its bindings.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      })
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; ActivityRetainedCBuilderModule exposes it under the generic
    // ActivityRetainedComponentBuilder type, which SingletonC hands out through its builder entry
    // point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * An activity injects itself by casting this component to its own injector interface. An
   * injectable activity not listed here fails that cast at runtime.
   */
  @Subcomponent(modules = {
   HiltWrapper_ActivityModule.class,
   HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      })
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
        InspectionActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        MyDeviceActivity_GeneratedInjector,
        MainTranslateActivity_GeneratedInjector,
        UserNatAppointItemDetailActivity_GeneratedInjector,
        UserVaccineAppointItemDetailActivity_GeneratedInjector,
        BookingVaccineActivity_GeneratedInjector,
        BookingConfirmActivity_GeneratedInjector,
        VaccineListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule, which ActivityRetainedC installs, so each activity
    // component is a child of the retained component and is obtained through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own; services get only what SingletonC provides.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceCBuilderModule, which SingletonC installs and exposes through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ViewModels get their factories from this component, a child of ActivityRetainedC, not of
   * ActivityC.
   */
  @Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Bound by ViewModelCBuilderModule, which ActivityRetainedC installs, so ViewModels sharing
     * one retained component see the same retained-scope bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from ActivityC, not FragmentC, so AppointmentTimeView sees activity-level bindings but
   * no fragment bindings.
   */
  @Subcomponent
  public static abstract class ViewC implements AppointmentTimeView_GeneratedInjector, 
      ViewComponent,
      GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule, which ActivityC installs; ActivityC exposes it through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lists no injector interfaces and installs no modules, so no view gets fields from this
   * component as it stands; any fragment-attached view that needs injection must add its injector
   * interface here.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule, which FragmentC installs and exposes through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Created per fragment under ActivityC, so fragments see activity bindings. ViewWithFragmentC is
   * created from here, making it a child of the fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public static abstract class FragmentC implements HomePageFragment_GeneratedInjector,
        UserInfoFragment_GeneratedInjector,
        UserCustomerCenterDetailFragment_GeneratedInjector,
        UserNatDetailFragment_GeneratedInjector,
        UserPersonsDetailFragment_GeneratedInjector,
        UserSubAndSignDetailFragment_GeneratedInjector,
        UserVaccineAppointDetailFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound by FragmentCBuilderModule, which ActivityC installs and exposes through
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, here FragmentC. If FragmentC dropped the module, the generic builder would have
   * no binding and the graph would fail to build.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as the generic FragmentComponentBuilder that the fragment manager
     * asks for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is built from the activity and never from a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder under the generic ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModel component outlives activity recreation along
   * with its parent.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as the generic ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC; a new ActivityC built after a configuration change still hangs
   * off the same retained parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as the generic ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as the generic ActivityRetainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services hang directly off the application component rather than
   * any activity.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as the generic ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }


  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
  
  LocalDataSource.class,
  ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
      }
  )
  public static abstract class SingletonC implements NatPortableApp_GeneratedInjector, 
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
