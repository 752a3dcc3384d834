/*
 * Holds four strings in public fields; the first two have only getters, while the last two also
 * have setters.
 */
package unnamed;

public class StringRecord {

  public String first;
  public String second;
  public String third;
  public String fourth;

  public StringRecord(String first, String second, String type, String third, String fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public String getSecond() {
    return second;
  }

  public String getFirst() {
    return first;
  }

  public String getThird() {
    return third;
  }

  public String getFourth() {
    return fourth;
  }


  public void setThird(String third) {
    this.third = third;
  }


  public void setFourth(String fourth) {
    this.fourth = fourth;
  }

}
