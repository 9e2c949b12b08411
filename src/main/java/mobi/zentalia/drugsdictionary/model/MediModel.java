/*
 * Holds one medicine row: its id, its name and two location strings, filled from the id, name,
 * image_loc and details_loc columns by DatabaseHelper.getAllMedi.
 */
package mobi.zentalia.drugsdictionary.model;

public class MediModel {
    int id;
    String mediName;
    String image_loc;
    String details_loc;

    /**
     * The no-argument constructor leaves id at 0 and the strings null until the setters run.
     */
    public MediModel(){}

    public MediModel(int id, String mediName, String image_loc, String details_loc) {
        this.id = id;
        this.mediName = mediName;
        this.image_loc = image_loc;
        this.details_loc = details_loc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediName() {
        return mediName;
    }

    public void setMediName(String mediName) {
        this.mediName = mediName;
    }

    public String getImage_loc() {
        return image_loc;
    }

    public void setImage_loc(String image_loc) {
        this.image_loc = image_loc;
    }

    public String getDetails_loc() {
        return details_loc;
    }

    public void setDetails_loc(String details_loc) {
        this.details_loc = details_loc;
    }
}
