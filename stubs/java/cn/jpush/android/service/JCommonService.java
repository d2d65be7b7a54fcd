// Stand-in for cn.jpush.android.service.JCommonService (JPush SDK not served): the service an app
// subclasses so that the push connection can live in its process. There is no push server here,
// so the service holds no connection and offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
