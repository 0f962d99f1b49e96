/*
 * A tree node holding a level, id, name, optional parentId, a count and a child list. The
 * three-argument constructor delegates to the four-argument one with a null parentId. getTypeList
 * returns the live mutable list, so children are added by changing that list directly.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the image-type tree: level 0 is a parent, level 1 a child under parentId.
 */
public class ImageType {

    private int level;
    private String nodeId;
    private String name;
    private String parentId;
    private int count;
    /**
     * Created eagerly, so a node built with either constructor never returns a null list, even
     * with no children.
     */
    private List<ImageType> typeList = new ArrayList<>();

    public ImageType(int level, String nodeId, String name) {
        // Delegates with parentId null.
        this(level, nodeId, name, null);
    }

    public ImageType(int level, String nodeId, String name, String parentId) {
        this.level = level;
        this.nodeId = nodeId;
        this.name = name;
        this.parentId = parentId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getParentId() {
        return parentId;
    }

    public int getCount() {
        return count;
    }

    public List<ImageType> getTypeList() {
        return typeList;
    }
}
