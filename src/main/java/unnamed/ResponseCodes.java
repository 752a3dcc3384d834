package unnamed;

/**
 * 네트워크 응답 코드 판별 클래스
 */

public class ResponseCodes {

    /**
     * Only 200, 201 and 202 count as success; null gives false.
     */
    public static final boolean isSuccessCode(final String responseCode){

        if("200".equals(responseCode)
                || "201".equals(responseCode)
                || "202".equals(responseCode)){
            return true;
        }
        return false;
    }

    /**
     * 202 (accepted): the result comes later.
     */
    public static final boolean isDeferred(final String responseCode){
        return "202".equals(responseCode);
    }
}
