/*
 * Bean for the order server's reply, filled through setters and read back with a success test.
 */
package oms.mmc.pay;

/**
 * The order server's answer: {"status":1,"content":"..."}; status 1 is success.
 */
public class OrderResult {

	private int status;
	private String content;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isSuccess() {
		// Any status other than exactly 1 counts as failure, including the default 0 of a bean
		// never filled.
		return status == 1;
	}

	@Override
	public String toString() {
		return "OrderResult [status=" + status + ", content=" + content + "]";
	}
}
