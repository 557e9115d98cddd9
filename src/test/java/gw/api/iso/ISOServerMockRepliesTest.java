/*
 * Checks the mock ISO reply constants: each names its reply file, and error replies carry error
 * text, one longer than 256 characters. A reply with a null error message still gives an empty UI
 * message, and the UI message states the status received and the status expected, then the error
 * text.
 */
package gw.api.iso;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ISOServerMockRepliesTest {

  @Test
  public void repliesNameTheirFilesAndErrorsAndOnlyErrantOnesHaveAUIMessage() {
    assertEquals("MatchResponse.xml", ISOServerMockReplies.MATCH_RESPONSE.getFileName());
    assertEquals("BadKeyFieldUpdateResponse.xml", ISOServerMockReplies.BAD_KEY_FIELD_UPDATE_RESPONSE.getFileName());
    assertNull(ISOServerMockReplies.NO_MATCH_RESPONSE.getErrorMessage());
    assertEquals("", ISOServerMockReplies.NO_MATCH_RESPONSE.getUIErrorMessage());
    assertEquals("UF0010I - INITIAL CLAIM NOT FOUND INDICATOR", ISOServerMockReplies.BAD_KEY_FIELD_UPDATE_RESPONSE.getErrorMessage());
    assertTrue(ISOServerMockReplies.LONG_BAD_RESPONSE.getErrorMessage().length() > 256);

    assertEquals("ISO reply status ClaimInvestigationAddRs.MsgStatus is Rejected, expected Success: "
        + "UF0001I - REQUEST WOULD CREATE A DUPLICATE RECORD", ISOServerMockReplies.BAD_RESPONSE.getUIErrorMessage());
    // Nothing follows the colon here, so the error part of a UI message can be empty.
    assertEquals("ISO reply status ClaimInvestigationAddRs.MsgStatus is BOGUS, expected ResponsePending: ",
        ISOServerMockReplies.BAD_RECEIPT.getUIErrorMessage());
  }
}
