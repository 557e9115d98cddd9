/*
 * Defines canned mock ISO server replies, each naming a reply file and, for error cases, a status
 * path, the code received, the code expected and an error text. Constants built from a file name
 * alone get null for the other four fields. getUIErrorMessage checks only whether the error text
 * is non-null to choose between a localized status message and an empty string.
 */
package gw.api.iso;

import com.elnovio.cc.system.locale.CCDisplayKeys;

public enum ISOServerMockReplies {
  RESPONSE_PENDING_RECEIPT("ResponsePendingReceipt.xml"),
  /**
   * The error text here is an empty string, not null, so getUIErrorMessage still builds a
   * localized message for this reply.
   */
  BAD_RECEIPT("BadReceipt.xml","ClaimInvestigationAddRs.MsgStatus","BOGUS",
      "ResponsePending",""),
  MATCH_RESPONSE("MatchResponse.xml"),
  NO_MATCH_RESPONSE("NoMatchResponse.xml"),
  MATCH_RESPONSE_WITH_5_DOT_3_FIELDS("MatchResponseWith5dot3Fields.xml"),
  BAD_RESPONSE("BadResponse.xml","ClaimInvestigationAddRs.MsgStatus","Rejected",
      "Success","UF0001I - REQUEST WOULD CREATE A DUPLICATE RECORD"),
  LONG_BAD_RESPONSE("LongBadResponse.xml","ClaimInvestigationAddRs.MsgStatus","Rejected",
      "Success","UF0001I - REQUEST WOULD CREATE A DUPLICATE RECORD AND THIS IS A VERY LONG MESSAGE THAT WILL "
      + "OVERFLOW THE FIELD THAT THE MESSAGING LAYER USES FOR STORING ERROR MESSAGES. THE CURRENT "
      + "LENGTH OF THAT FIELD IS 256 CHARACTERS AND PROBABLY THE MESSAGING LAYER SHOULD "
      + "AUTOMATICALLY TRUNCATE THE ERROR MESSAGE BUT IT DOES NOT AT THE MOMENT SO THE ISO MESSAGE "
      + "SINK HAS TO HANDLE IT SPECIALLY"),
  BAD_KEY_FIELD_UPDATE_RESPONSE("BadKeyFieldUpdateResponse.xml","ClaimInvestigationAddRs.MsgStatus",
      "Rejected","Success","UF0010I - INITIAL CLAIM NOT FOUND INDICATOR");

  private String _fileName;
  private String _path;
  private String _code;
  private String _expectedCode;
  private String _errorMessage;

  ISOServerMockReplies(String fileName) {
    // Null error text makes getUIErrorMessage return "".
    this(fileName,null,null,null,null);
  }

  ISOServerMockReplies(String fileName,String path,String code,String expectedCode,String errorMessage) {
    _fileName = fileName;
    _path = path;
    _code = code;
    _expectedCode = expectedCode;
    _errorMessage = errorMessage;
  }

  public String getFileName() {
    return _fileName;
  }

  public String getErrorMessage() {
    return _errorMessage;
  }

  /**
   * Localized status error message for this reply, or an empty string when the reply carries no error message.
   */
  public String getUIErrorMessage() {
    // Arguments go in field order; for BAD_RESPONSE, that is the MsgStatus path, "Rejected",
    // "Success" and the duplicate-record text.
    return _errorMessage != null ? CCDisplayKeys.Java_Error_ISO_IncorrectStatus.localize(_path,_code,_expectedCode,_errorMessage) : "";
  }
}
