/*
 * Builds and queries a flat list of image-category nodes: level-0 entries are top-level
 * categories, and level-1 entries carry their parent's node id. initTypeData produces the list,
 * placing the easy-loan parent directly before its five children. getImageTypeByNodeId and
 * calculateParentCount read that list, and removeServerTypes prunes it in place using ids returned
 * from the server. getV7ImageResourceId stands apart and reads a background resource id out of a
 * view by reflection.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.welbera.mobile.renririo2.model.http.pojo.ImageType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 影像分类工具类
 */
public class ImageTypeUtils {

    //简易贷
    public static final String easyNodeId     = "P0011";

    /**
     * 初始化类型数据，一级节点在前面，紧接着是二级节点
     */
    public static List<ImageType> initTypeData(int applType) {
        // The list comes out in this order: four level-0 categories, the P0011 parent, its five
        // children, the two used-car entries only when applType is 2, then P001_013 last. That
        // gives 13 entries for applType 2 and 11 otherwise.
        List<ImageType> list = new ArrayList<>();
        list.add(new ImageType(0, "P001_003", "收入类材料"));
        list.add(new ImageType(0, "P001_004", "驾驶类材料"));
        list.add(new ImageType(0, "P001_007", "共同申请人资料"));
        list.add(new ImageType(0, "P001_006", "担保人资料"));
        ImageType easyImageType = new ImageType(0, easyNodeId, "优质简易贷资料");
        easyImageType.getTypeList().add(new ImageType(1, "P001_014", "简易贷社保缴金材料", easyImageType.getNodeId()));
        easyImageType.getTypeList().add(new ImageType(1, "P001_015", "简易贷毕业证材料", easyImageType.getNodeId()));
        easyImageType.getTypeList().add(new ImageType(1, "P001_016", "简易贷房产证材料", easyImageType.getNodeId()));
        easyImageType.getTypeList().add(new ImageType(1, "P001_017", "简易贷工作证材料", easyImageType.getNodeId()));
        easyImageType.getTypeList().add(new ImageType(1, "P001_018", "简易贷执业资格职称材料", easyImageType.getNodeId()));
        list.add(easyImageType);
        // The children also stay in the parent's own typeList, so the same objects appear both
        // nested and flat; the flat copies are what calculateParentCount sums over.
        list.addAll(easyImageType.getTypeList());

        if (applType == 2) {
            //applType为2时添加二手车证书和二手车照片节点
            list.add(new ImageType(0, "P001_010", "二手车证书"));
            list.add(new ImageType(0, "P001_011", "二手车照片"));
        }
        list.add(new ImageType(0, "P001_013", "其他"));
        return list;
    }

    /**
     * 根据nodeId在给定的List<ImageType> list 里寻找指定ImageType
     */
    public static ImageType getImageTypeByNodeId(List<ImageType> imageTypes, String nodeId) {
        // Returns the first entry whose node id matches, or null when the list is null, the id is
        // null or empty, or nothing matches.
        if (imageTypes != null && !TextUtils.isEmpty(nodeId)) {
            for (ImageType imageType : imageTypes) {
                if (nodeId.equals(imageType.getNodeId())) {
                    return imageType;
                }
            }
        }
        return null;
    }

    /**
     * 计算一个父节点的子节点的拍照数之和
     */
    public static int calculateParentCount(List<ImageType> imageTypes, String parentId) {
        int result = 0;
        if (imageTypes != null && !TextUtils.isEmpty(parentId)) {
            for (ImageType imageType : imageTypes) {
                // Only level-1 entries have a parent id, so top-level entries never add to the
                // sum; for example, children with counts 2 and 3 under P0011 give 5.
                if (parentId.equals(imageType.getParentId())) {
                    result += imageType.getCount();
                }
            }
        }
        return result;
    }

    /**
     * 从影像类型中移除服务器返回的nodeId对应的类型；如果其中有“简易贷社保缴金材料”（P001_014），
     * 则“优质简易贷资料”（P0011）也一并移除
     *
     * @param allImageTypes all referenced image types
     * @param nodeIdsServerReceived nodeIds returned from server
     */
    public static List<ImageType> removeServerTypes(List<ImageType> allImageTypes, List<String> nodeIdsServerReceived) {
        // The list passed in is changed in place and also returned. Each server id removes at most
        // one entry, the first match found.
        Boolean hasEasyNode = false;
        for (String serverNodeId : nodeIdsServerReceived) {
            // 如果出现了“简易贷社保缴金材料”，那么“优质简易贷资料”也需要移除
            if (!hasEasyNode && serverNodeId.equals("P001_014")) {
                hasEasyNode = true;
            }
            for (int i = 0; i < allImageTypes.size(); i++) {
                if (serverNodeId.equals(allImageTypes.get(i).getNodeId())) {
                    allImageTypes.remove(i);
                    break;
                }
            }
        }

        // 在allImageTypes中寻找“优质简易贷资料”，如果需要移除则移除
        for (ImageType imageType : allImageTypes) {
            // This runs only after all server ids are handled; the break right after remove ends
            // the loop before the iterator advances again.
            if (imageType.getNodeId().equals(easyNodeId) && hasEasyNode) {
                allImageTypes.remove(imageType);
                break;
            }
        }

        return allImageTypes;
    }

    /**
     * 获取当前 imageView 对应的 image 资源
     */
    public static int getV7ImageResourceId(ImageView imageView) {
        int img_id = 0;
        // getDeclaredFields covers only fields declared by the runtime class itself, not inherited
        // ones, so the lookup depends on the concrete view class.
        Class c = imageView.getClass();
        Field[] fields = c.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals("mBackgroundTintHelper")) {
                field.setAccessible(true);
                try {
                    Object object = field.get(imageView);
                    Class c_object = object.getClass();
                    Field[] fields_object = c_object.getDeclaredFields();
                    for (Field field_object : fields_object) {
                        if (field_object.getName().equals("mBackgroundResId")) {
                            field_object.setAccessible(true);
                            img_id = field_object.getInt(object);
                            Log.d("1111", "Image ResourceId:" + img_id);
                        }
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        // Stays 0 when neither named field is found or reading it fails.
        return img_id;
    }
}
