/*
 * Fetches payment data through RequestInfoModel and turns each JSON reply into values on four
 * public LiveData fields for observers. getAppProductList fills appProductInfos with a product
 * list, while getAppPayPreId fills aliPayPreId or wxPayPreId depending on pay_type and sets
 * tokenVaild to false on some error statuses. Both success callbacks read the body as text, parse
 * it with Gson, and act only when the top-level status is 10000. Other statuses are logged with
 * the reply's msg. Values are sent with postValue, so the callbacks need not run on the main
 * thread.
 */
package com.brarefen.modulepay.model;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brarefen.modulenet.listener.BaseCallBackListener;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.entity.WxPayPreIDInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PayViewModel extends BaseViewModel {

    /**
     * Replaced by a freshly built list on each successful product reply; nothing is posted when
     * the request fails.
     */
    public MutableLiveData<List<AppProductInfo>> appProductInfos = new MutableLiveData<>();
    /**
     * Filled from the data object when pay_type is 1, and set to null when that request fails.
     */
    public MutableLiveData<WxPayPreIDInfo> wxPayPreId = new MutableLiveData<>();
    /**
     * Receives the raw data string when pay_type is 0, and is set to null when that request fails.
     */
    public MutableLiveData<String> aliPayPreId = new MutableLiveData<>();
    /**
     * Only ever set to false here, on status 1001 or 1002; no code shown sets it to true.
     */
    public MutableLiveData<Boolean> tokenVaild = new MutableLiveData<>();

    /**
     * Results reach callers only through appProductInfos or the log, never as a return value.
     */
    public void getAppProductList(LifecycleOwner lifecycleOwner, String appid) {
        RequestInfoModel.getAppProductList(lifecycleOwner, appid, new BaseCallBackListener<ResponseBody>() {
            @Override
            public void onHandlerStart() {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // string() reads the whole body at once; an IOException here ends the callback
                    // with nothing posted.
                    JsonElement jsonElement = JsonParser.parseString(responseBody.string());
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        // For example, a reply with status 10000 builds and posts the list, while
                        // status 1001 only logs msg.
                        if (status == 10000) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            if (data == null || !data.isJsonObject()) return;
                            JsonArray array = data.get("product_list").getAsJsonArray();
                            if (array == null || !array.isJsonArray()) return;
                            List<AppProductInfo> productInfos = new ArrayList<>();
                            for (JsonElement jsonObject1 : array) {
                                // Each array element is read as an object carrying the product
                                // fields.
                                JsonObject jsonObject2 = jsonObject1.getAsJsonObject();
                                AppProductInfo productInfo = new AppProductInfo();
                                // A key missing from an item leaves that field at the
                                // AppProductInfo default, so an item with only id and price still
                                // joins the list.
                                if (jsonObject2.get("id") != null) {
                                    productInfo.setId(jsonObject2.get("id").getAsInt());
                                }
                                if (jsonObject2.get("appid") != null) {
                                    productInfo.setAppid(jsonObject2.get("appid").getAsString());
                                }
                                if (jsonObject2.get("product_name") != null) {
                                    productInfo.setProduct_name(jsonObject2.get("product_name").getAsString());
                                }
                                if (jsonObject2.get("vip_type") != null) {
                                    productInfo.setVip_type(jsonObject2.get("vip_type").getAsInt());
                                }
                                if (jsonObject2.get("original_price") != null) {
                                    productInfo.setOriginal_price(jsonObject2.get("original_price").getAsFloat());
                                }
                                if (jsonObject2.get("price") != null) {
                                    productInfo.setPrice(jsonObject2.get("price").getAsFloat());
                                }
                                productInfos.add(productInfo);
                            }
                            // postValue hands the list to the main thread; if two results post
                            // before it runs, observers see only the later one.
                            appProductInfos.postValue(productInfos);
                        } else {
                            Log.e("PayViewModel", "getAppProductList msg:" + jsonObject.get("msg").getAsString());
                        }
                    }
                } catch (IOException e) {
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("PayViewModel", "getAppProductList error:" + error);
            }
        });
    }

    /**
     * pay_type picks the result channel: 0 for the Alipay string and 1 for the WeChat object. Any
     * other value posts nothing on success or on failure, leaving only the log.
     */
    public void getAppPayPreId(LifecycleOwner lifecycleOwner, String token, String appid, int product_id, int pay_type) {
        RequestInfoModel.getPayPreId(lifecycleOwner, token, appid, product_id, pay_type, new BaseCallBackListener<ResponseBody>() {
            @Override
            public void onHandlerStart() {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    JsonElement jsonElement = JsonParser.parseString(responseBody.string());
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        if (status == 10000) {
                            if (pay_type == 0) {
                                // For Alipay, data is a single string that is posted unchanged.
                                String data = jsonObject.get("data").getAsString();
                                aliPayPreId.postValue(data);
                            } else if (pay_type == 1) {
                                JsonObject data = jsonObject.get("data").getAsJsonObject();
                                if (data == null || !data.isJsonObject()) return;
                                WxPayPreIDInfo wxPayPreIDInfo = new WxPayPreIDInfo();
                                // Unlike the product fields, all seven keys are read without a
                                // presence check, so the reply is expected to carry each of them.
                                wxPayPreIDInfo.setAppid(data.get("appid").getAsString());
                                wxPayPreIDInfo.setPackagevalue(data.get("packagevalue").getAsString());
                                wxPayPreIDInfo.setSign(data.get("sign").getAsString());
                                wxPayPreIDInfo.setPrepayid(data.get("prepayid").getAsString());
                                wxPayPreIDInfo.setPartnerid(data.get("partnerid").getAsString());
                                wxPayPreIDInfo.setNoncestr(data.get("noncestr").getAsString());
                                // The timestamp is the only numeric field and is read as a long.
                                wxPayPreIDInfo.setTimestamp(data.get("timestamp").getAsLong());
                                wxPayPreId.postValue(wxPayPreIDInfo);
                            }
                        } else {
                            Log.e("PayViewModel", "getAppPayPreId msg:" + jsonObject.get("msg").getAsString());
                            // Status 1001 or 1002 also posts false to tokenVaild; any other status
                            // other than 10000 is only logged.
                            if (status == 1001 || status == 1002) {
                                tokenVaild.postValue(false);
                            }
                        }
                    }
                } catch (IOException e) {
                }
            }

            @Override
            public void onFailed(String error) {
                // Posting null to the field matching pay_type gives its observers a value to react
                // to when the request fails, rather than no update at all.
                if (pay_type == 0) {
                    aliPayPreId.postValue(null);
                } else if (pay_type == 1) {
                    wxPayPreId.postValue(null);
                }
                Log.d("PayViewModel", "getAppPayPreId error:" + error);
            }
        });
    }
}
