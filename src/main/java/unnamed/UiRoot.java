package unnamed;

/**
 * Holds the open panel of the game scene.
 */
public final class UiRoot {
	// The open panel, null when none is open
	public BasePanel current = null;
	
	public final void open(BasePanel panel) {
		this.current = panel;
		panel.open();
	}
	
	public final void closeCurrent() {
		this.current.release();
		this.current = null;
	}
}
