/*
 * Unchecked exception that carries a server status code with its message, so it can be thrown
 * through callback or stream chains without being declared. Callers either pass a code and a
 * message of their own, or pass only a code and let toApiExceptionMessage pick the text from a
 * switch over the private code constants. Two codes read their text from app string resources
 * through the application context. Every other listed code maps to a fixed literal, and any
 * unlisted code falls to a default message.
 */
package com.example.service.network;

import com.example.service.R;
import com.example.service.base.MyApplication;

/**
 * description：异常
 */

public class ApiException extends RuntimeException {

    /**
     * Stays 0 when the message-only constructor is used, so 0 here means no server code was
     * supplied, not a real status.
     */
    private int errorCode;//错误码

    public ApiException(String message) {
        super(message);

    }

    /**
     * 构造方法
     * 构造异常：传递服务器状态码和异常提示信息
     * @param errorcode 异常状态码
     * @param message   自定义异常信息
     */
    public ApiException(int errorcode, String message) {
        super(message);
        this.errorCode = errorcode;
    }

    /**
     * 构造异常：传递服务器异常状态码，获取状态码对应异常信息
     * 异常提示信息:toApiExceptionMessage(errorcode)
     * @param errorcode 异常状态码
     */
    public ApiException(int errorcode) {
        // This can run before super because toApiExceptionMessage is static. For example, new
        // ApiException(4000101) gets the format-error message, and getErrorCode then returns
        // 4000101.
        this(errorcode, toApiExceptionMessage(errorcode));
    }

    /**
     *获取异常错误码
     * @return errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 把服务器返回的错误码转为本地自定义的错误信息
     * @param errorCode 服务器接口返回的状态码
     * @return 根据状态码判断返回的异常信息
     */
    public static String toApiExceptionMessage(int errorCode) {
        // Every branch, default included, overwrites this value, so the initial value is never
        // returned.
        String message = "";
        switch (errorCode) {
            // The success code 2000000 also has a message, so a message alone does not tell
            // success from failure; check the code.
            case SYS_SUCCESSFUL_REQUEST:
                message = "请求成功";
                break;
            case COMMON_NOT_EXIST:
                message = "不存在该记录";
                break;
            case COMMON_ALREADY_EXIST:
                message = "已存在该记录";
                break;
            case COMMON_NOT_ALLOW_REPEAT:
                message = "不许重复执行";
                break;
            case COMMON_NOT_ALLOW:
                message = "不允许的操作";
                break;
            case PERMISSION_AUTHORIZE_FAILED:
                message = "授权失败";
                break;
            case PERMISSION_NOT_ALLOW:
                message = "无权限查看该记录";
                break;
            case COMMON_CHANGED:
                message = "记录已被修改";
                break;
            case COMMON_FAIL_REQUEST:
                message = "请求失败";
                break;
            case COMMON_OUT_OF_GAUGE:
                message = "超过限制";
                break;

            case COMMAND_INVALID:
                message = "操作失败";
                break;
            case ROLE_INVALID:
                message = "无效角色";
                break;
            case ROLE_NOT_MATCHED:
                message = "角色不匹配";
                break;
            case COMMON_SMS_CODE_ERROR:
                message="验证码错误";
                break;
            case COMMON_SMS_CODE_EXPIRED:
                message="验证码已过期";
                break;
            case NON_CONFIRM:
                message = "未审核";
                break;

            case SYS_BODY_FORMAT_ERROR:
                message = "请求body格式错误";
                break;
            case SYS_FILE_SIZE_OUT_OF_GAUGE:
                message = "上传文件大小超过限制";
                break;
            case SYS_UNSUPPORTED_CONTENT_TYPE:
                message = "不支持的Content-Type";
                break;

            case COMMON_MISS_PARAMETER:
                message = "丢失请求参数";
                break;
            case COMMON_FORMAT_ERROR:
                message = "格式错误";
                break;
            case COMMON_NOT_NULL:
                message = "不能为空";
                break;
            case COMMON_TOO_LONG:
                message = "内容过长";
                break;
            case COMMON_NOT_IN_ALLOW_SCOPE:
                message = "不在允许值范围内";
                break;
            case COMMON_INVALID_PARAM:
                message = "无效的参数";
                break;
            case COMMON_REPEAT_PARAM:
                message = "请求参数重复";
                break;
            case COMMON_REQUIRED:
                message = "必填项";
                break;

            case PERMISSION_UNAUTHORIZED:
                message = "未授权";
                break;
            case PERMISSION_IP_RESTRICTION:
                message = "IP受限";
                break;
            case PERMISSION_INVALID_USERNAME_PASSWORD:
                // This text comes from a string resource instead of a literal, so it follows the
                // app's locale. It needs MyApplication's context to be set before an exception
                // with this code is built.
                message = MyApplication.getmAppContext().getString(R.string.username_password_wrong);
                break;
            case SYS_ERROR_CODE_NOT_FOUND:
                message = "错误信息或错误码不存在";
                break;
            case SYS_NOT_FOUND:
                message = "路由不存在";
                break;
            case SYS_INTERNAL_SERVER_ERROR:
                // Same resource lookup as the credential case. The literal messages stay the same
                // whatever the app language.
                message = MyApplication.getmAppContext().getString(R.string.system_error);
                break;
            case SYS_UNSUPPORTED_METHOD:
                message = "不支持的请求方法";
                break;
            // Any code not listed, such as 123 or a new server code, gets the generic unknown
            // message, while the exception still keeps the raw code.
            default:
                message = "未知错误";
                break;
        }
        return message;
    }

    //公共异常码
    private static final int COMMON_NOT_EXIST = 2000100;
    /**
     * Every code here must stay a compile-time int constant with a distinct value, because the
     * switch uses them as case labels. A repeated value is a duplicate case label and fails
     * compilation.
     */
    private static final int COMMON_ALREADY_EXIST = 2000101;
    private static final int COMMON_NOT_ALLOW_REPEAT = 2000102;
    private static final int COMMON_NOT_ALLOW = 2000103;
    private static final int COMMON_CHANGED = 2000104;
    private static final int COMMON_FAIL_REQUEST = 2000105;
    private static final int COMMON_OUT_OF_GAUGE = 2000106;
    private static final int COMMON_SMS_CODE_ERROR= 2000107;
    private static final int COMMON_SMS_CODE_EXPIRED= 2000108;

    //系统异常码
    private static final int SYS_SUCCESSFUL_REQUEST = 2000000;


    /**
     * Values are not sorted by group in this list; ROLE_NOT_MATCHED is 4000300 but sits beside
     * 2000xxx codes. Check the numbers, not their position, before adding a code.
     */
    private static final int COMMAND_INVALID = 2000400;
    private static final int ROLE_INVALID = 2000300;
    private static final int ROLE_NOT_MATCHED = 4000300;
    private static final int NON_CONFIRM = 2000500;

    //系统异常码
    private static final int SYS_BODY_FORMAT_ERROR = 4000000;
    private static final int SYS_FILE_SIZE_OUT_OF_GAUGE = 4000001;
    private static final int SYS_UNSUPPORTED_CONTENT_TYPE = 4000002;

    //资源访问控制
    private static final int PERMISSION_AUTHORIZE_FAILED = 2000200;
    private static final int PERMISSION_NOT_ALLOW = 2000201;

    //参数校验
    private static final int COMMON_MISS_PARAMETER = 4000100;
    private static final int COMMON_FORMAT_ERROR = 4000101;
    private static final int COMMON_NOT_NULL = 4000102;
    private static final int COMMON_TOO_LONG = 4000103;
    private static final int COMMON_NOT_IN_ALLOW_SCOPE = 4000104;
    private static final int COMMON_INVALID_PARAM = 4000105;
    private static final int COMMON_REPEAT_PARAM = 4000106;
    private static final int COMMON_REQUIRED = 4000107;

    //请求被拒绝
    private static final int PERMISSION_UNAUTHORIZED = 4010200;
    private static final int PERMISSION_IP_RESTRICTION = 4010201;
    /**
     * This credential code is 4000200, in the 4000xxx range, even though it is listed beside the
     * 4010xxx codes.
     */
    private static final int PERMISSION_INVALID_USERNAME_PASSWORD = 4000200;
    private static final int SYS_ERROR_CODE_NOT_FOUND = 5000001;
    private static final int SYS_NOT_FOUND = 4040000;
    private static final int SYS_INTERNAL_SERVER_ERROR = 5000000;
    private static final int SYS_UNSUPPORTED_METHOD = 4050000;

}
