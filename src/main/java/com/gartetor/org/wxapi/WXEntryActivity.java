/*
 * Receives WeChat SDK callbacks and reports share results to the native game. onCreate builds the
 * SDK handle, registers the app ID and hands the launching intent to the SDK. onNewIntent passes
 * each later intent in the same way, and the SDK then calls onReq or onResp on this object. onResp
 * turns the result code into a native wechatcall string and a toast, then closes the activity.
 */
package com.gartetor.org.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fenrera.youqianjiushirenxing.egame.JniUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{  
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";  
      
	
    /**
     * Static, so onNewIntent uses the handle set by the most recent onCreate.
     */
    private static IWXAPI api;  
  
    @Override  
    public void onCreate(Bundle savedInstanceState)  
    {  
        super.onCreate(savedInstanceState);  
          
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);  
  
        api.registerApp(APP_ID);  
          
        api.handleIntent(getIntent(), this);  
    }  
  
    @Override  
    protected void onNewIntent(Intent intent)  
    {  
        super.onNewIntent(intent);  
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);  
          
        api.handleIntent(intent, this);  
    }  
    
    @Override
	public void onReq(BaseReq req) 
    {  
        switch (req.getType()) 
        {  
        // Incoming WeChat requests are only logged; neither case reaches native code.
        case 3: // COMMAND_GETMESSAGE_FROM_WX
          Log.i("111","Milo WXEntryActivity->onReq->COMMAND_GETMESSAGE_FROM_WX");  
            break;  
        case 4: // COMMAND_SHOWMESSAGE_FROM_WX
            Log.i("111","Milo WXEntryActivity->onReq->COMMAND_SHOWMESSAGE_FROM_WX");  
            break;  
        default:  
            break;  
        }  
    } 
  
    @Override  
    public void onResp(BaseResp resp)  
    {
        // Stays null for any error code other than the three handled ones, and then no result
        // reaches native code and no toast shows.
        String result = null;  
          
        switch (resp.errCode) {   
        case BaseResp.ErrCode.ERR_OK:   
        	Log.i("111","Milo WXEntryActivity->onResp->ERR_OK");  
        	result = "分享成功";
        	JniUtil.wechatcall("wechatOK");
            break;   
        case BaseResp.ErrCode.ERR_USER_CANCEL:   
        	Log.i("111","Milo WXEntryActivity->onResp->ERR_USER_CANCEL");  
        	result = "分享取消";
        	JniUtil.wechatcall("wechatCANCEL");
        	break;   
        case BaseResp.ErrCode.ERR_AUTH_DENIED:   
        	Log.i("111","Milo WXEntryActivity->onResp->ERR_AUTH_DENIED");  
        	result = "分享被拒绝";
        	JniUtil.wechatcall("wechatDENIED");
        	break;   
        default:    
        break;   
        }  
        if (result != null) Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        // Runs for every response, including unhandled codes, so the activity closes after one
        // callback.
        finish();
    }  
    
  
    
    /**
     * Makes a tag unique by appending the current milliseconds, e.g. type "webpage" at 1000 gives
     * "webpage1000"; a null type gives just "1000".
     */
    private String buildTransaction(final String type) { 
              return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis(); 
           }


}
