/*
 * A concrete AirPurifyingFragment that keeps all inherited behaviour and adds nothing.
 */
package com.talvefen.kanglong.fragment.device;

public class AirPurifyingFragmentDefault extends AirPurifyingFragment {

}
