/*
 * Consent states, each keyed by the single character that ConsentCodes.fromChar matches.
 */
package measurement;

public enum ConsentState {
	UNINITIALIZED('-'),
	DENIED('0'),
	GRANTED('1');

	public final char code;

	ConsentState(char code) {
		this.code = code;
	}
}
