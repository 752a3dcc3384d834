/*
 * Base for push channel workers that put PushMessage objects into a shared queue; subclasses
 * implement start, stop, send, parsing and channel status handling.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedList;

/**
 * 消息队列
 */
public abstract class MessageQueueWorker {

    /**
     * The list is shared with consumers, and getQueue returns it live.
     */
    public LinkedList<PushMessage> queue = new LinkedList<PushMessage>();

    public Context context;

    public MessageQueueWorker(Context ctx) {
        context = ctx;
    }

    public abstract void start();          //开始接收

    public abstract void send(PushMessage bsMsg) throws Exception;      //发送消息

    public abstract void stop();            //停止接收

    public abstract PushMessage parse(byte[] data, int size) throws IOException; //消息解析


    public LinkedList<PushMessage> getQueue() {
        return queue;
    }

    public abstract void onChannelStatus(int status); //状态回调

    public void enqueue(PushMessage msg) {
        synchronized (queue) {
            queue.add(msg);
            // notify wakes one thread waiting on the queue's monitor, so a consumer must wait
            // while holding that same lock.
            queue.notify();
        }
    }
}
