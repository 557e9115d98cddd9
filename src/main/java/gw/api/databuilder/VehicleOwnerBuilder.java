/*
 * Builds VehicleOwner entities by recording one property per chained call. soleOwner is shorthand
 * for withOwnerType with the typecode "sole_owner", which is looked up on each call.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.VehicleOwner;
import com.elnovio.cc.domain.policy.tl.OwnerType;
import com.elnovio.pl.domain.contact.Contact;

public class VehicleOwnerBuilder extends CCDataBuilder<VehicleOwner, VehicleOwnerBuilder> {
  public VehicleOwnerBuilder() {
    super(VehicleOwner.TYPE.get());
  }

  public VehicleOwnerBuilder withLienholder( Contact lienholder ) {
    set( VehicleOwner.LIENHOLDER_PROP.get(), lienholder );
    return this;
  }

  public VehicleOwnerBuilder soleOwner() {
    withOwnerType( OwnerType.getTypeKey( "sole_owner" ) );
    return this;
  }
  
  public VehicleOwnerBuilder withOwnerType( OwnerType ownerType ) {
    set( VehicleOwner.OWNERTYPE_PROP.get(), ownerType );
    return this;
  }
}
