/*
 * Shows one image, loaded by URL through Glide into a zoomable PhotoView, and closes the host
 * activity when the photo is tapped. newInstance puts the URL into the argument bundle, onCreate
 * reads it back, and onCreateView builds the view and starts the load, so the fragment has to be
 * created through newInstance. The other lifecycle overrides call the superclass first and then
 * report the same event to FragmentTrackHelper.
 */
package cn.com.velsatro.page.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.velsatro.R;
import cn.com.velsatro.page.common.activity.PhotoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoFragment extends Fragment {

    private PhotoView mPhotoView;//picture
    private String url;//picture url

    /**
     * Keeping the URL in the arguments bundle rather than only in a field lets onCreate read it
     * back when the framework recreates the fragment.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not built by newInstance, and then this line
        // throws.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_img, container, false);
        mPhotoView = (PhotoView) view.findViewById(R.id.photoview);
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            // The cast assumes the host is a PhotoActivity, so a tap under any other host throws
            // ClassCastException.
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ((PhotoActivity)getActivity()).finish();
            }
        });

        // The same bitmap is the placeholder while loading and the error image, so a failed load
        // looks like a pending one; fitCenter scales the decoded image to fit the view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.app_global_bitmap)
                .fitCenter()
                .error(R.mipmap.app_global_bitmap);
        Glide.with(getContext()).load(url).apply(options).into(mPhotoView);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
