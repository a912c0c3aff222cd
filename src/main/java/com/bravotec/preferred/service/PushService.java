package com.bravotec.preferred.service;

import cn.jpush.android.service.JCommonService;

/**
 * @desc 推送通信服务类
 */
public class PushService extends JCommonService {
}
