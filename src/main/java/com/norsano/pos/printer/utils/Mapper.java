package com.norsano.pos.printer.utils;

public interface Mapper<Model, Entity>{
    // From Model to Entity
    Entity mapToEntity(Model model);

    // from Entity to Model
    Model mapToModel(Entity entity);
}
