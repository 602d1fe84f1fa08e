/*
 * An empty class with no fields, methods or behavior.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

class MenuPlaceholder {}
