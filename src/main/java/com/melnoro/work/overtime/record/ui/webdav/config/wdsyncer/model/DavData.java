/*
 * Wraps one WebDAV resource from the sardine library as a serializable list row, copying its
 * address, name, modification time, size and directory flag once at construction. Two mutable
 * flags drive the row's edit state: showEdit is set by selected() and cleared by unSelected(), and
 * selected is cleared by updateSelectStatus().
 */
package com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model;

import com.blankj.utilcode.util.ConvertUtils;
import com.thegrizzlylabs.sardineandroid.DavResource;

import java.io.Serializable;
import java.util.Date;

/**
 * 网盘文件（列表项）
 */
public class DavData implements Serializable {
    private final String url;
    private final String name;
    private final Date modified;
    private final long size;
    private final boolean dir;
    private boolean selected;
    private boolean showEdit;

    public DavData(DavResource resource) {
        url = resource.getHref().toString();
        name = resource.getName();
        // A resource without a modification time gets new Date(0), the epoch, so getModified never
        // returns null.
        modified = resource.getModified() == null ? new Date(0) : resource.getModified();
        // A missing content length counts as 0 bytes, which fileSizeText then formats.
        size = resource.getContentLength() == null ? 0 : resource.getContentLength();
        dir = resource.isDirectory();
    }

    /** 文件在服务器上的完整地址 */
    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Date getModified() {
        return modified;
    }

    public Date getModify() {
        return modified;
    }

    public boolean isDir() {
        return dir;
    }

    public String fileSizeText() {
        return ConvertUtils.byte2FitMemorySize(size);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    /** 进入编辑：显示选择框 */
    public void selected() {
        showEdit = true;
    }

    /** 退出编辑：隐藏选择框 */
    public void unSelected() {
        showEdit = false;
    }

    /** 退出编辑后清除选中 */
    public void updateSelectStatus() {
        selected = false;
    }
}
