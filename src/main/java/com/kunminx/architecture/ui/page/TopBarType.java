/*
 * Constants keep declaration order, so None, TitleBar and Toolbar have ordinals 0, 1 and 2.
 */
package com.kunminx.architecture.ui.page;

/**
 * 顶部工具栏类型：不加综合栏、只加Title、只加Toolbar
 */
public enum TopBarType {
    None,
    TitleBar,
    Toolbar
}
