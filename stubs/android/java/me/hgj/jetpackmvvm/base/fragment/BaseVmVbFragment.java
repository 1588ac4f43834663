// Stand-in for JetpackMvvm's BaseVmVbFragment: creates the fragment's ViewModel and ViewBinding from its type arguments, wires the loading events, and loads data lazily on first resume.
package me.hgj.jetpackmvvm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GenericTypes;

public abstract class BaseVmVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    private VM mViewModel;
    private VB mViewBind;
    private boolean isFirst = true;

    public VM getMViewModel() {
        return mViewModel;
    }

    public VB getMViewBind() {
        return mViewBind;
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void createObserver();

    public abstract void initData();

    public abstract void lazyLoadData();

    public abstract void showLoading(String message);

    public abstract void dismissLoading();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Class<VB> bindingClass = GenericTypes.find(getClass(), ViewBinding.class);
        mViewBind = GenericTypes.inflate(bindingClass, inflater, container);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirst = true;
        Class<VM> vmClass = GenericTypes.find(getClass(), BaseViewModel.class);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        mViewModel.getLoadingChange().getShowDialog().observe(getViewLifecycleOwner(), this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observe(getViewLifecycleOwner(), dismiss -> dismissLoading());
        initView(savedInstanceState);
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here lazyLoadData runs at once on the first resume; the library posts it after a short
        // delay.
        if (isFirst) {
            isFirst = false;
            lazyLoadData();
        }
    }
}
