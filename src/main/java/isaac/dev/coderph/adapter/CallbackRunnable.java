package isaac.dev.coderph.adapter;

public final class CallbackRunnable implements Task {
	
	public final CallbackOwner owner;
	
	public CallbackRunnable(CallbackOwner owner) {
        this.owner = owner;
    }
	
	// Notifies the owner's callback, if one is set
	@Override
	public final void run() {
        if (owner.getCallback() != null) {
            ((Callback) owner.getCallback()).invoke();
        }
    }
    
    
}
