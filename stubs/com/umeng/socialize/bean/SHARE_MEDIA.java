// Stand-in for the UMeng share SDK's platform enum (sign-in service; not served): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
