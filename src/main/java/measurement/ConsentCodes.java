package measurement;

public final class ConsentCodes {
	private ConsentCodes() {
	}

	/**
	 * The state with that code, UNINITIALIZED for any other.
	 */
	public static ConsentState fromChar(char code) {
		for (ConsentState state : ConsentState.values()) {
			if (state.code == code)
				return state;
		}
		// Any unknown code falls back, e.g. '2' gives UNINITIALIZED.
		return ConsentState.UNINITIALIZED;
	}
}
