package com.example.service.wxapi;

import com.example.service.base.BaseActivity;

/**
 * 作用:微信回调
 */

public class WXEntryActivity extends BaseActivity{
}
