/*
 * Form fragment for writing a post: a text field, a sortable photo grid and three star ratings,
 * whose values are exposed through the getter methods. Tapping the grid's add cell calls
 * choosePhotos, which opens the photo picker capped at five images when storage permission is
 * held, or otherwise requests the permission. Tapping a photo opens a preview. Results from both
 * picker screens come back in onActivityResult and replace the grid's contents, and deleting an
 * item removes it directly from the grid.
 */
package com.cysarex.app.zone.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.app.zone.R;
import com.cysarex.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 添加动态界面
 */
public class ZoneAddFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {

    /**
     * This shares the value 1 with REQUEST_CODE_CHOOSE_PHOTO, but permission results and activity
     * results arrive through separate callbacks, so the two do not clash.
     */
    private final static int PERMISSON_CHOOSE_PHOTO = 1;
    private final static int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private final static int REQUEST_CODE_PHOTO_PREVIEW = 2;

    private EditText contentEdit;
    private BGASortableNinePhotoLayout photoLayout;
    private RatingBar goodsRating;
    private RatingBar logisticsRating;
    private RatingBar serviceRating;

    @Override
    public int getLayoutId() {
        return R.layout.fr_zone_add_info;
    }

    @Override
    public void initViews() {
        // 获取控件。
        contentEdit = (EditText) rootView.findViewById(R.id.et_zone_add_content);
        photoLayout = (BGASortableNinePhotoLayout) rootView.findViewById(R.id.snpl_zone_add_photos);
        goodsRating = (RatingBar) rootView.findViewById(R.id.rat_evaluate_goods);
        logisticsRating = (RatingBar) rootView.findViewById(R.id.rat_evaluate_logistics);
        serviceRating = (RatingBar) rootView.findViewById(R.id.rat_evaluate_service);

        // 设置参数。
        photoLayout.init(activity);
        // Once the delegate is set, add, delete and photo taps on the grid call back into this
        // fragment.
        photoLayout.setDelegate(this);
    }

    /**
     * 获取内容。
     */
    public String getContent() {
        return contentEdit.getText().toString();
    }

    /**
     * 获取选择的图片。
     */
    public ArrayList<String> getPhotos() {
        return photoLayout.getData();
    }

    public int getGoodsRating() {
        // Ratings are truncated, so a 3.5-star half step becomes 3; the same holds for the other
        // two ratings.
        return (int) goodsRating.getRating();
    }

    public int getLogisticsRating() {
        return (int) logisticsRating.getRating();
    }

    public int getServiceRating() {
        return (int) serviceRating.getRating();
    }

    /**
     * 选择照片。
     */
    @AfterPermissionGranted(PERMISSON_CHOOSE_PHOTO)
    private void choosePhotos() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Passing the grid's current data preselects those photos in the picker, and 5 caps
            // how many can be chosen.
            Intent intent = BGAPhotoPickerActivity.newIntent(activity, null, 5, photoLayout.getData(), true);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要访问设备上的图片", PERMISSON_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choosePhotos();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        photoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // models is passed as both the full and the selected list, and position opens the preview
        // on the tapped photo.
        Intent intent = BGAPhotoPickerPreviewActivity.newIntent(activity, photoLayout.getMaxItemCount(), models, models, position, false);
        startActivityForResult(intent, REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are applied only when the user confirmed with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            photoLayout.setData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            photoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied
        // and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only the photo permission is requested in this fragment, so only that code shows the
        // refusal toast.
        if (requestCode == PERMISSON_CHOOSE_PHOTO)
            Toast.makeText(activity,"您拒绝了访问设备上的图片!",Toast.LENGTH_SHORT).show();
    }
}
