// Stand-in for JetpackMvvm's BaseVmVbActivity: creates the screen's ViewModel and ViewBinding from its type arguments, shows the binding, and wires the loading events.
package me.hgj.jetpackmvvm.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GenericTypes;

public abstract class BaseVmVbActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {
    private VM mViewModel;
    private VB mViewBind;

    public VM getMViewModel() {
        return mViewModel;
    }

    public VB getMViewBind() {
        return mViewBind;
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void createObserver();

    public abstract void showLoading(String message);

    public void showLoading() {
        showLoading("");
    }

    public abstract void dismissLoading();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VB> bindingClass = GenericTypes.find(getClass(), ViewBinding.class);
        mViewBind = GenericTypes.inflate(bindingClass, getLayoutInflater(), null);
        setContentView(mViewBind.getRoot());
        Class<VM> vmClass = GenericTypes.find(getClass(), BaseViewModel.class);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        mViewModel.getLoadingChange().getShowDialog().observe(this, this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observe(this, dismiss -> dismissLoading());
        initView(savedInstanceState);
        createObserver();
    }
}
