/*
 * Declares an empty subclass of JPush's JCommonService, adding no behaviour.
 */
package com.uni.android.service;

import cn.jpush.android.service.JCommonService;

public class UserPushService extends JCommonService {
}
