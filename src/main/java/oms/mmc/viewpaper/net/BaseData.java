/*
 * Carries a reply's status code and content text. In the shown code status 1 means success and 0
 * marks every failure, with content then holding an error message or the raw reply.
 */
package oms.mmc.viewpaper.net;

public class BaseData {
	int status;
	String content;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "BaseData [status=" + status + ", content=" + content + "]";
	}
}
